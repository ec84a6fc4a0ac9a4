/*
 * Plain support Fragment with the same visibility-driven callback as NewBaseFragment but without
 * immersion handling. rootView is inflated once, reused and detached from any old parent, then
 * bound with ButterKnife before initView runs. onFragmentVisibleChange fires whenever the page is
 * visible and has a view.
 */
package com.jaltetec.zhijiake.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.utils.tools.LogUtils;

/**
 * 跟随viewpager的切换进行加载数据
 * fragment setUserVisibleHint 回调先于 fragment onCreateView之前调用，此时View还没有创建出来，所以等到 button 被点击的时候，
 * view 有可能还没有调用 onCreateView()，
 * 方法体中的对控件的加载导致 button空指针
 */
public abstract class ViewPagerFragment extends Fragment {

    private boolean isViewCreated;//是否初始化过view
    
    protected View rootView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.e(getClass().getSimpleName()+"=====setUserVisibleHint=========="+isVisibleToUser);
        // The callback repeats on each transition to visible once the view exists, not just on the
        // first.
        if(isVisibleToUser && isViewCreated){
           onFragmentVisibleChange();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName()+"=============onCreateView=============");
        if (rootView==null){
            rootView = inflater.inflate(getLayoutResource(),container,false);
        }

        //判断view是否null
        ViewGroup parent = (ViewGroup)rootView.getParent();
        // Needed because the same rootView is returned again, and a view that still has a parent
        // cannot be added to the pager's new container.
        if(parent!=null){
            parent.removeView(rootView);
        }

        //初始化butterKnife
        ButterKnife.bind(this,rootView);

        //初始化控件
        initView();

        //标记是否初始化view
        isViewCreated = true;

        // Handles a visible hint that arrived before the view existed.
        if(getUserVisibleHint()){
            onFragmentVisibleChange();//回调全局
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isViewCreated = false;

    }

    //加载的布局
    public abstract int getLayoutResource();
    //初始化控件
    public abstract void initView();

    //方便监听fragment的状态
    public abstract void onFragmentVisibleChange();
}
