/*
 * Lifecycle contract that gives presenters a single onDestroy hook for teardown.
 */
package com.jaltetec.zhijiake.activity.base;

public interface BasePresenter {

    void onDestroy();
}
