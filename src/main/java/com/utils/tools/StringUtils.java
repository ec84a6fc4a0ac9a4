package com.utils.tools;

/**
 * Null-safe string helpers. Null, blank text and the text "null" count as empty.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    // Returns "" for an empty value, else the value itself.
    public static String getNoEmpty(String str) {
        return isEmpty(str) ? "" : str;
    }

    // Returns "0" for an empty amount, so it can always be parsed as a number.
    public static String getNoEmptyPrice(String str) {
        return isEmpty(str) ? "0" : str.trim();
    }

    public static boolean isEquals(String actual, String expected) {
        return ObjectUtils.isEquals(actual, expected);
    }

    // Returns 0 for empty or non-numeric text.
    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
