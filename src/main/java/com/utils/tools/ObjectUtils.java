/*
 * Static helpers for null-aware equality and ordering, and for copying long and int arrays element
 * by element between primitive and boxed form into a new array of the same length.
 */
package com.utils.tools;

public class ObjectUtils {

    public static boolean isEquals(Object actual, Object expected) {
        // Identity is checked first; a null actual matches only a null expected, and otherwise the
        // actual object's equals decides.
        return actual == expected || (actual == null ? expected == null : actual.equals(expected));
    }

    public static Long[] transformLongArray(long[] input){
        Long[] newData=new Long[input.length];
        for (int i = 0; i < input.length; i++) {
            newData[i]=input[i];
        }
        return newData;
    }

    public static long[] transformLongArray(Long[] input){
        long[] newData=new long[input.length];
        for (int i = 0; i < input.length; i++) {
            // Unboxing a null element throws NullPointerException here, and the same holds in the
            // Integer[] overload.
            newData[i]=input[i];
        }
        return newData;
    }

    public static Integer[] transformIntArray(int[] input){
        Integer[] newData=new Integer[input.length];
        for (int i = 0; i < input.length; i++) {
            newData[i]=input[i];
        }
        return newData;
    }

    public static int[] transformIntArray(Integer[] input){
        int[] newData=new int[input.length];
        for (int i = 0; i < input.length; i++) {
            newData[i]=input[i];
        }
        return newData;
    }

    /**
     * Nulls sort before any non-null value, so compare(null, 5) is -1; otherwise v1 must be
     * Comparable to v2, or the cast or compareTo throws ClassCastException.
     */
    public static <V> int compare(V v1, V v2) {
        if (v1 == null) {
            return v2 == null ? 0 : -1;
        } else if (v2 == null) {
            return 1;
        } else
            return ((Comparable) v1).compareTo(v2);
    }
}
