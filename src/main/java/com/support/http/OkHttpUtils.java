package com.support.http;

import android.os.Handler;
import android.os.Looper;

import com.support.http.builder.FormRequestBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client, the builders of its requests and the main-thread delivery of their
 * answers.
 */
public class OkHttpUtils {

    private static OkHttpUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static FormRequestBuilder get() {
        return new FormRequestBuilder("GET");
    }

    public static FormRequestBuilder post() {
        return new FormRequestBuilder("POST");
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Posts to the main thread, where callbacks update views. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    /** Cancels the waiting and running calls that carry this tag. */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
