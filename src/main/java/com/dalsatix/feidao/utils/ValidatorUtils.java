/*
 * Checks a password against one fixed rule: six to twenty ASCII letters or digits, with the whole
 * string required to match.
 */
package com.dalsatix.feidao.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorUtils {

    /**
     * 密码：6-20 位字母或数字
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    public static boolean isPassword(String password) {
        // Null fails before the matcher runs. "abc12" fails on length, and "abc 123" fails on the
        // space.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
