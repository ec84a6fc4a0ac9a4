/*
 * ImmersionFragment base for pager pages that calls onFragmentVisibleChange whenever the page
 * becomes visible with its view in place. The view is inflated once into rootView and reused on
 * later onCreateView calls. The callback fires from setUserVisibleHint once the view exists, or
 * from onCreateView when the page is already visible, so either arrival order is covered.
 */
package com.jaltetec.zhijiake.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionFragment;
import com.utils.tools.LogUtils;

public abstract class NewBaseFragment extends ImmersionFragment {


    /**
     * Set at the end of onCreateView and cleared in onDestroy rather than onDestroyView.
     */
    private boolean isViewCreated;//是否初始化过view
    
    protected View rootView;

    /**  Fragment提供对用户是否可见的回调函数 setUserVisibleHint这个方法可用作 Fragment 懒加载
     *  fragment setUserVisibleHint 回调先于 fragment onCreateView之前调用
     *  用于判断fragment界面是否显示
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.e(getClass().getSimpleName()+"=====setUserVisibleHint=========="+isVisibleToUser);

        if(isVisibleToUser && isViewCreated){  //分配加载数据
            onFragmentVisibleChange();
        }
    }

    /**
     * 使用此方法时 要注意 必须在fragment中先调用settuserVisibleHint(可见) or setUserVisibleHint(不可见)
     */
    @Override
    protected void immersionInit() {
        // Applies ImmersionBar only on API levels above 21; lower versions keep the default system
        // bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).init();
        }
    }

    /**
     *  fragment setUserVisibleHint 回调先于 fragment onCreateView之前调用，此时View还没有创建出来，
     *  所以等到 button 被点击的时候，view 有可能还没有调用 onCreateView()，方法体中的对控件的加载导致 button空指针
     *  判断view状态，以及显示状态进行数据加载
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView==null){
            rootView = inflater.inflate(getLayoutResource(),container,false);
        }

        //判断view是否null
        ViewGroup parent = (ViewGroup)rootView.getParent();
        // A reused rootView may still be attached to its previous container, and Android throws
        // IllegalStateException when a view that already has a parent is added, so it is detached
        // first.
        if(parent!=null){
            parent.removeView(rootView);
        }

        //初始化butterKnife
        ButterKnife.bind(this,rootView);

        //初始化控件
        initView();

        //标记是否初始化view
        isViewCreated = true;

        // Covers the case where the visible hint arrived before the view existed and
        // setUserVisibleHint ignored it.
        if(getUserVisibleHint()){
            onFragmentVisibleChange();//回调全局
        }

        return rootView;
    }

    /**
     * 销毁视图
     */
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
