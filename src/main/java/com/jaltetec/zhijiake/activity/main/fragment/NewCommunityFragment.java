/*
 * Drives a community-services screen made of a banner pager, a grid of business functions, a
 * pull-to-refresh container and a loading overlay. The constructor creates a NewCommunityPresenter
 * with this fragment as its view. initView sets up the widgets, and onFragmentVisibleChange asks
 * the presenter to rebuild the screen. The presenter answers through the INewCommnnityView
 * methods: it fills the grid, stops refreshing, shows toasts, hides the overlay or opens other
 * screens. Banner, grid and image clicks check login state before they navigate.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
import com.jaltetec.zhijiake.activity.guaguale.FuLiMainActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.main.view.WebDialog;
import com.jaltetec.zhijiake.adapter.NewCommunityFunctionAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.jaltetec.zhijiake.iview.INewCommnnityView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.presenter.NewCommunityPresenter;
import com.support.eventbus.EventBus;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.IntentUtil;
import com.view.BoxLineGridView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

/**
 * 社区服务
 */
public class NewCommunityFragment extends ViewPagerFragment implements INewCommnnityView{
    /**
     * This is built in the constructor, before any view exists. It keeps a reference back to this
     * fragment.
     */
    private NewCommunityPresenter presenter;
    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout leftLayout;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.new_community_viewpager)
    RollPagerView newCommunityViewpager;
    @Bind(R.id.new_community_fuliimg)
    ImageView newCommunityFuliimg;
    @Bind(R.id.new_community_grid)
    BoxLineGridView newCommunityGrid;
    @Bind(R.id.new_commnnity_refreshview)
    XRefreshView xrefreshview;
    @Bind(R.id.new_commnnuty_loading_view)
    LoadingView loadingView;
    private NewCommunityFunctionAdapter adapter;

    public NewCommunityFragment(){
        // The bound fields are still null at this point. View work waits for initView.
        presenter = new NewCommunityPresenter(this);
    }

    public static Fragment getInstance(int index){
        return new NewCommunityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The presenter sets up the banner pager itself, so it gets the activity as context.
        presenter.initViewPager(getActivity(), newCommunityViewpager);
        initRefreshView();
        initBussinessFunctionView();
        initData();
        // The overlay stays up until the presenter calls one of the show*View callbacks. Each of
        // those ends in showSuccessView.
        showLoadingView();//显示加载数据进度框
    }

    @Override
    public void onFragmentVisibleChange() {
        presenter.initCommunityView();
    }

    /**
     * Tab中主页上部分view初始化
     */
    public void initData() {
        //初始化页面内容和信息
        leftLayout.setVisibility(View.INVISIBLE);
        centerTitle.setText("社区服务");
    }

    /**
     * 初始化下拉刷新view
     */
    private void initRefreshView() {
        // Refreshing only happens on a user pull. There is no auto refresh and no load-more at the
        // bottom, and the pinned time is set to 1000 ms.
        xrefreshview.setAutoRefresh(false);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setPullLoadEnable(false);
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setMoveForHorizontal(true);
        //设置代码监听
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // Each pull hands off to the presenter. The refresh header closes again only when
                // stopRefresh is called.
                presenter.onRefresh();
            }
        });
    }


    /**
     * 初始化上部分业务功能view
     */
    private void initBussinessFunctionView(){
        adapter = new NewCommunityFunctionAdapter(getActivity());
        newCommunityGrid.setFocusable(false);
        // The adapter starts empty and is filled later through setBusinessAdapter.
        newCommunityGrid.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field. That is why stopRefresh and showSuccessView check for
        // null: callbacks that arrive after this point must not touch the views.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void stepToBannerDetail(String url){
        // Only a url ending in "signUpForGiftGuide" takes this branch. The endsWith test is what
        // decides, since contains is then always true. For example, ".../signUpForGiftGuide"
        // matches, but ".../signUpForGiftGuide?a=1" falls through to the detail screen.
        if(!TextUtils.isEmpty(url) && (url.contains("signUpForGiftGuide") && url.endsWith("signUpForGiftGuide"))){
            //首页Banner中的报名功能链接
            if (LoginDao.isNeedLogin()){
                IntentUtil.stepToLogin(getActivity());
                return;
            }

            if(PropertyHomepageDao.hasCorp()) {
                if(PropertyHomepageDao.hasAward()){
                    CustomToast.showToast(getActivity(), "您已参与过该活动!");
                } else {
                    new WebDialog(getActivity(), Api.REGISTER_SELECT_GIFT).show();
                }
            }else{
                startActivity(new Intent(getActivity(), SelectCellActivity.class));
            }

        }else {
            // Every other url, including null or empty, is handed unchanged to
            // PropertyHomePageDetailActivity under the "content" extra.
            Intent intent = new Intent(getActivity(), PropertyHomePageDetailActivity.class);
            intent.putExtra("content", url);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setBusinessAdapter(final ArrayList<ServiceFunctionEntity> list) {
        // Each call replaces the item listener with a new one. The listener reads login state at
        // click time, not when it is set.
        adapter.updateBusinessView(list);
        adapter.setOnItemClickListener(new NewCommunityFunctionAdapter.OnBusinenssFunctionItemClickListener() {
            @Override
            public void onBusinessFunctionItemClick(ServiceFunctionEntity entity) {
                // A logged-out user goes to login whatever item is tapped. When logged in, entity
                // id 10 is started directly from here, and every other id goes to
                // presenter.clickBusinessItem.
                if(!LoginDao.isNeedLogin()){
                    //跳转到米奇主界面
                    if(entity.id==10){
                        //米奇
                        startActivity(new Intent(getActivity(),MikigooHomePageFragment.class));
                    }else {
                        //点击其他功能
                        presenter.clickBusinessItem(entity);
                    }
                } else {
                    stepToLogin();
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(),msg);
    }

    @Override
    public void stopRefresh() {
        // This is null after onDestroyView, for example when a refresh result arrives late.
        if(xrefreshview != null){
            xrefreshview.stopRefresh();
        }
    }

    @Override
    public void stepToServiceFunction(Intent intent,Class clazz) {
        // The caller supplies the intent with its extras, and only the target class is filled in
        // here.
        intent.setClass(getActivity(),clazz);
        startActivity(intent);
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(getActivity());
    }


    @Override
    public void stepToCommunityList() {
        IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
    }

    @Override
    public void setGridVisible(int visible) {
        newCommunityGrid.setVisibility(visible);
    }

    @OnClick(R.id.new_community_fuliimg)
    void steptoFuli(){
        // A logged-in user opens FuLiMainActivity, and anyone else is sent to login.
        if(!LoginDao.isNeedLogin()){
            Intent intent = new Intent(getActivity(),FuLiMainActivity.class);
            startActivity(intent);
        }else{
            stepToLogin();
        }
    }

    @Override
    public void showLoadingView(){
        // Unlike showSuccessView, this has no null check. It is reached from initView, while the
        // views are bound.
        loadingView.showLoadingView();
    }

    @Override
    public void showSuccessView(){
        if(loadingView != null){
            loadingView.showSuccessView();
        }
    }

    @Override
    public void showErrNetView(String msg) {
        // Errors have no separate view: the overlay is dropped and the message appears as a toast.
        // showNoNetView and showErrDataView follow the same pattern.
        showSuccessView();
        showToast(msg);
    }

    @Override
    public void showNoNetView() {
        showSuccessView();
        // The no-network text comes from the net_error_msg string resource, not from the
        // presenter.
        showToast(Constant.getStr(R.string.net_error_msg));
    }

    @Override
    public void showErrDataView(String msg) {
        showSuccessView();
        showToast(msg);
    }

    @Override
    public void showEmptyView() {
        // Empty data just drops the overlay and shows no message.
        showSuccessView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.new_community_layout;
    }
}
