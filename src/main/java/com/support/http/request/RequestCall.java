/*
 * Wraps a single Request. The timeouts are stored by the chained setters and read only in newCall,
 * so they must be set before execute. Whenever any of them is above zero, a derived client with
 * those timeouts is built for that call. execute() blocks the calling thread. execute(Callback)
 * enqueues the call, parses a successful answer on OkHttp's background thread, and posts the
 * result or the error to a main-thread handler.
 */
package com.support.http.request;

import android.os.Handler;

import com.support.http.OkHttpUtils;
import com.support.http.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request with its own timeouts (milliseconds; 0 keeps the client's), run at once
 * (execute()) or in the background with the answer handed to a Callback on the main thread.
 */
public class RequestCall {

    private final Request request;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    private Call newCall() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // For example, readTimeOut(5000) alone gives a client with a 5-second read timeout and the
        // shared client's connect and write timeouts.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            // The derived client shares the dispatcher, so cancelTag still reaches this call.
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) {
                b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            client = b.build();
        }
        // Each use makes a new Call, so the same RequestCall can be run more than once.
        return client.newCall(request);
    }

    public Response execute() throws IOException {
        // Blocks until the response headers arrive, so it is not for Android's main thread. The
        // caller owns and must close the Response.
        return newCall().execute();
    }

    /** A failed call or an answer other than 2xx goes to onError, a parsed answer to onResponse. */
    public void execute(final Callback callback) {
        // The handler is taken before enqueueing, so both answer paths post to the same main
        // looper.
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        newCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(delivery, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer becomes an IOException whose message is "HTTP", the
                        // status code, then the url, and it takes the error path below.
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    // Parsing runs on the network thread so that a slow parser doesn't block the
                    // UI, and anything it throws goes to onError.
                    final Object result = callback.parseNetworkResponse(response);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            // The response is closed in finally, possibly before this runs, so the
                            // parser must already have read everything it needs from the body.
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    sendError(delivery, callback, call, e);
                } finally {
                    // Closed in every case (success, HTTP error or parse failure) to release the
                    // connection.
                    response.close();
                }
            }
        });
    }

    /**
     * Both failure routes come through here, so onError always runs on the main thread.
     */
    private static void sendError(Handler delivery, final Callback callback, final Call call,
                                  final Exception e) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }
}
