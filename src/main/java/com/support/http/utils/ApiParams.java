package com.support.http.utils;

import java.util.LinkedHashMap;

/**
 * Request parameters, kept in the order they are appended. Being a Map it goes into a query
 * string (HttpUtils), a form body, or Retrofit's @QueryMap/@FieldMap as it is.
 */
public class ApiParams extends LinkedHashMap<String, String> {

    public ApiParams append(String key, String value) {
        put(key, value);
        return this;
    }
}
