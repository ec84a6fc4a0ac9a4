/*
 * Fragment base that defers data loading until the fragment both has a view and is visible.
 * onCreateView and setUserVisibleHint both call isCanLoadData, which does nothing before the view
 * exists. Once the view exists, it runs lazyLoad while visible and runs stopLoad when hidden after
 * an earlier load. onDestroyView resets both flags, so the cycle restarts with the next view.
 */
package com.jaltetec.zhijiake.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Describe
 * 懒加载的fragment
 */

public abstract class LazyLoadFragment extends Fragment {

    protected final String TAG = "LazyLoadFragment";
    //是否初始化过
    protected boolean isInit = false;
    //是否加载过
    protected boolean isLoad = false;
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(),container,false);
        isInit = true;
        //初始化butterKnife
        ButterKnife.bind(this,view);
        //初始化控件
        initView();
        /**初始化的时候去加载数据*/
        isCanLoadData();
        return view;
    }


    //setUserVisibleHint()在Fragment创建时会先被调用一次
    //传入isVisibleToUser为true），如果当前Fragment再被看见的话
    //需要去加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    private void isCanLoadData(){

        // setUserVisibleHint can arrive before onCreateView; returning here lets onCreateView
        // trigger the load instead.
        if (!isInit) {
            return;
        }

        // lazyLoad runs on every visible hint, not just the first, e.g. swiping away and back
        // calls it again; isLoad only gates stopLoad.
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    //Fragment的View加载完毕的时候调用
    protected abstract void initView();

    //加载要显示的数据/被动调用
    protected  abstract void lazyLoad();

    /**
     * 取消网络请求或者异步请求取消
     */
    protected void stopLoad(){

    }

    /***
     * 销毁布局
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isInit = false;
        isLoad = false;
    }
    //获取当前fragment的布局ID
    protected abstract int getLayoutId();

    //获取Fragment的view
    protected View getContentView() {

        return view;
    }
//代替findViewById()方法
    protected <T extends View> T findViewById(int id) {
        // Valid only after onCreateView has stored the view; before that, getContentView returns
        // null.
        return getContentView().findViewById(id);
    }
}
