/*
 * Small string helpers: a blank test, a display length that counts non-ASCII characters twice, and
 * masking of the middle of an account.
 */
package com.dalsatix.feidao.utils;

/**
 * 字符串处理
 */
public class WonderfulStringUtils {

    /**
     * null、空串或只有空白字符都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 字符长度：汉字等非 ASCII 字符算 2 个，其余算 1 个；null 为 0
     */
    public static int getStrlength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Counts by char, not by code point. "ab中" gives 1 + 1 + 2 = 4, and a surrogate pair
            // counts 4.
            length += str.charAt(i) > 127 ? 2 : 1;
        }
        return length;
    }

    /**
     * 隐藏账号中间部分：保留前 3 位和后 4 位，中间显示为 ****；
     * 不足 8 位时原样返回，null 返回空串
     */
    public static String hideAccount(String account) {
        if (account == null) {
            return "";
        }
        if (account.length() < 8) {
            return account;
        }
        // Example: "12345678901" becomes "123****8901". An 8-character input keeps characters 0-2
        // and 4-7, so only one character is masked.
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }
}
