package com.utils.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numbers held as strings (amounts, weights, counts).
 * An empty operand counts as 0; other non-numeric text throws NumberFormatException.
 */
public class NumberUtil {

    private static BigDecimal num(String value) {
        return StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static String add(String a, String b) {
        return num(a).add(num(b)).toPlainString();
    }

    public static String subtract(String a, String b) {
        return num(a).subtract(num(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return num(a).multiply(num(b)).toPlainString();
    }

    // Ten decimals, trailing zeros dropped; a zero divisor throws ArithmeticException.
    public static String divide(String a, String b) {
        return num(a).divide(num(b), 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // 0 for empty or non-numeric text.
    public static int strToInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // 0 for empty or non-numeric text.
    public static double strToDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
