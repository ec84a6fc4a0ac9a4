/*
 * Observer for responses that are not wrapped in BaseEntity: every onNext goes straight to
 * onSuccess, and every error becomes an onFailed call.
 */
package com.jaltetec.zhijiake.activity.base;

import com.utils.tools.LogUtils;

import rx.Observer;

public abstract class BaseNewObserver<T> implements Observer<T>{


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("==Throwable==="+e.toString());
        // An ApiException keeps its own ret and msg; any other Throwable is reported as -1001 with
        // a retry message.
        if (e instanceof ApiException) {
            ApiException baseException = (ApiException)e;
            onFailed(baseException.getRet(), baseException.getMsg());
        } else {
            onFailed(-1001, "网络错误，请重新尝试");
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }


    /**
     * 执行结果，服务器返回的内容
     * @param data  返回的数据
     */
    public abstract void onSuccess(T data);

    public abstract void onFailed(int ret,String msg);

}
