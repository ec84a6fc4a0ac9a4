package com.support.http.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answer handler of an OkHttp request. parseNetworkResponse runs on the network thread; onResponse,
 * onError and inProgress run on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Download progress, a fraction from 0 to 1. */
    public void inProgress(float progress) {
    }
}
