/*
 * Rounds amounts to two decimal places using half-up rounding, returning either a double or a
 * display string.
 */
package com.dalsatix.feidao.utils;

import java.math.BigDecimal;

/**
 * 数值处理
 */
public class WonderfulMathUtils {

    /**
     * 四舍五入保留两位小数，例如 1.235 得 1.24
     */
    public static double getDigitalWithTwo(double value) {
        // Going through Double.toString makes rounding work on the printed decimal text rather
        // than on the double's exact binary value, which can differ from that text.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 金额字符串格式化为两位小数，例如 "100" 得 "100.00"、"9.5" 得 "9.50"；
     * 空串原样返回（null 返回空串），不是数字时原样返回
     */
    public static String getDigital(String value) {
        if (WonderfulStringUtils.isEmpty(value)) {
            return value == null ? "" : value;
        }
        try {
            // trim lets input like " 9.5" parse. toPlainString keeps large values out of exponent
            // notation.
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
