package com.dalranor.xwin.ui.util;

/**
 * UI Number Format utility class.
 */

public class NumberFormatUtils {

    /**
     * Groups digits in threes from the right: 1234567 with ',' gives "1,234,567", -1234 gives
     * "-1,234", and 999 is unchanged.
     */
    public static String convertToString(long number, char separator) {
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(number));

        int length = stringBuilder.length();
        // a leading minus sign is not a digit and must not be separated from the number
        int start = number < 0 ? 1 : 0;
        // insert the separator before every group of three digits, counting from the right
        while (length - start > 3) {
            length -= 3;
            stringBuilder.insert(length, separator);
        }

        return stringBuilder.toString();
    }

}
