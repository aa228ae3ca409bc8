// Replacement written for this app (the image picker library is not served by Maven Central):
// the one helper the app calls, which turns a day string into year-month-day text.
package com.lzy.imagepicker.util;

public class Utils {

    /**
     * "20191231" (or a longer all-digit string starting with that day) gives "2019-12-31"; any
     * other text is returned unchanged.
     */
    public static String dayToYMD(String day) {
        if (day == null || day.length() < 8 || !day.matches("\\d+")) {
            return day;
        }
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6, 8);
    }
}
