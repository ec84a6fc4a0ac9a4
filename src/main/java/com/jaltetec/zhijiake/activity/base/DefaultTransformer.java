package com.jaltetec.zhijiake.activity.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io threads and delivers its result on the Android main thread.
 * Callers name either the whole answer type or only its data type as T, so the transformer
 * is raw and passes the stream's type through unchanged.
 */
@SuppressWarnings("rawtypes")
public class DefaultTransformer<T> implements Observable.Transformer {

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    @Override
    public Object call(Object observable) {
        return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
