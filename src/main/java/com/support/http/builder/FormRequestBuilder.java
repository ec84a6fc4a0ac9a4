/*
 * Collects the url, tag, headers, params and file parts through chained setters, then build turns
 * them into an OkHttp Request wrapped in a RequestCall. Headers go onto the request either way.
 * With GET the params become query parameters; any other method gives a POST whose body comes from
 * body(). The headers and params maps are fields inherited from OkHttpRequestBuilder: the plain
 * setters replace the whole map, and the add methods create one on first use.
 */
package com.support.http.builder;

import com.support.http.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a GET (params go into the query) or a POST (params go into a form body, or a multipart
 * body when files are added). Null header and param values are left out.
 */
public class FormRequestBuilder extends OkHttpRequestBuilder {

    private final String method;
    /**
     * Each entry holds the form field name, the file name and the File, kept in the order added.
     */
    private final List<Object[]> files = new ArrayList<>();

    public FormRequestBuilder(String method) {
        this.method = method;
    }

    @Override
    public FormRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public FormRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public FormRequestBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public FormRequestBuilder addHeader(String key, String val) {
        // The map is created on first use, and a LinkedHashMap keeps headers in the order they
        // were added. If a map was passed to headers(), new entries go into that same map.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public FormRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public FormRequestBuilder addParams(String key, String val) {
        // Uses the same lazy map as addHeader; a repeated key replaces the earlier value.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    /** A file part of a POST: form field name, file name, file. */
    public FormRequestBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    public RequestCall build() {
        // The tag is what OkHttpUtils.cancelTag matches when cancelling this call.
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    builder.addHeader(e.getKey(), e.getValue());
                }
            }
        }
        if ("GET".equals(method)) {
            // HttpUrl.get throws IllegalArgumentException for a url it can't parse, so a bad url
            // fails here in build rather than when the call runs.
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        // addQueryParameter encodes the pair and appends it after any query
                        // already in the url; the pairs a=1 and q=a b become a=1&q=a%20b.
                        u.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
            }
            return new RequestCall(builder.url(u.build()).get().build());
        }
        // Any method other than GET is sent as a POST.
        return new RequestCall(builder.url(url).post(body()).build());
    }

    private RequestBody body() {
        // Without files the body is a urlencoded form, such as name=a&age=3; with no params it is
        // an empty form.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        form.add(e.getKey(), e.getValue());
                    }
                }
            }
            return form.build();
        }
        // With files the body is multipart/form-data: the text params come first, then each file
        // as an octet-stream part in the order added.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
            }
        }
        for (Object[] f : files) {
            // The file is read when the body is written, so it must still exist when the call
            // runs.
            multipart.addFormDataPart((String) f[0], (String) f[1],
                    RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
        }
        return multipart.build();
    }
}
