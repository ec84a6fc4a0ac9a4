/*
 * Null-safe emptiness check: a null map counts as empty.
 */
package com.utils.tools;

import java.util.Map;

public class MapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
