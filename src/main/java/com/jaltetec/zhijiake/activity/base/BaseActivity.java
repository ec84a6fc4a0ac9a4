/*
 * Base class for the app's activities. It registers each instance with ActivityManager on create
 * and removes it on destroy. Its setContentView overrides run findView, setListener and initData
 * in that order, so subclasses need only call setContentView. On destroy it also calls
 * HttpUtils.cancel unless a subclass has cleared isBaseActivityTrue.
 */
package com.jaltetec.zhijiake.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.support.http.HttpUtils;
import com.utils.tools.ActivityManager;

/** 
 * @ClassName BaseActivity.java
 * @Description 说明：Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements
        View.OnClickListener {

    // 销毁时是否取消网络请求
    protected boolean isBaseActivityTrue = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops the window background drawable, so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);

        ActivityManager.getActivityManager().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A subclass that sets the flag to false skips the HttpUtils.cancel call on destroy.
        if (isBaseActivityTrue){
            HttpUtils.cancel(getApplicationContext());
        }
        ActivityManager.getActivityManager().finishActivity(this);
    }

    /**
     * 初始化Activity
     */

    @Override
    public void setContentView(int layoutResID) {
        // Views are looked up before listeners attach and data loads, so setListener and initData
        // may assume findView has already run.
        super.setContentView(layoutResID);
        findView();
        setListener();
        initData();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findView();
        setListener();
        initData();
    }

    /**
     * 初始Actiivty化控件内容
     */
    protected abstract void findView();

    /**
     * 初始化Activity数据内容
     */
    protected abstract void initData();

    /**
     * 初始化Activity监听事件
     */
    protected abstract void setListener();

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 隐藏软键盘
     */
    public void hiddenSoftKeyBroad() {
        // peekDecorView returns null before the window's decor exists; in that case there is no
        // window token and nothing is hidden.
        View peekDecorView = BaseActivity.this.getWindow().peekDecorView();
        if (peekDecorView != null) {
            ((InputMethodManager) BaseActivity.this
                    .getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
