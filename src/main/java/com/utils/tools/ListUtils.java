/*
 * Treats a null list as having size 0, so isEmpty is true for both null and empty lists.
 */
package com.utils.tools;

import java.util.List;

/**
 * Null-safe list helpers.
 */
public class ListUtils {

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(List<?> list) {
        return getSize(list) == 0;
    }
}
