package com.support.eventbus;

import java.lang.reflect.Method;

/**
 * A subscriber method and the thread it asked to run on.
 */
public class TargetMethod {

    public Method method;
    public ThreadMode threadMode;

    public TargetMethod(Method method, ThreadMode threadMode) {
        this.method = method;
        this.threadMode = threadMode;
    }
}
