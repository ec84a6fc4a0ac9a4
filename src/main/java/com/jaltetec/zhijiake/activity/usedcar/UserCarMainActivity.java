/*
 * Shows a searchable, paged list of second-hand car listings for the stored community, with a
 * banner carousel above it. initData fills the banner from locally stored property data and starts
 * the first list request. Pull-to-refresh, load more, retry and the keyboard search key each set
 * the shared offset locationCount and the mode refreshStatu, then call getUserCarList. Each
 * request captures its mode when it is sent, and the reply uses that mode to build a new adapter,
 * replace the items or append them. Subscriptions collect in one composite that onDestroy clears
 * before the views are unbound.
 */
package com.jaltetec.zhijiake.activity.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.usedcar.adapter.UserCarMainAdapter;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarListEntity;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *  二手车贩卖
 */
public class UserCarMainActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills these fields and ButterKnife.unbind in onDestroy sets them back to
     * null, so they are usable only between those calls.
     */
    @Bind(R.id.zj_search_rgt_img_comeback)  RelativeLayout backLayout;
    @Bind(R.id.zj_search_rgt_img_edit)      EditText searchEdit;
    @Bind(R.id.zj_search_rgt_img_delete)    ImageView delImg;
    @Bind(R.id.loading)                     LoadingView loading;
    @Bind(R.id.xlistView)                   XListView xlistView;
    @Bind(R.id.zj_search_right_img_function)      ImageView rightImg;
    @Bind(R.id.zj_search_right_img_function_layout)  RelativeLayout rightImgLayout;
    @Bind(R.id.rollPagerView)               RollPagerView rollPagerView;  //轮播图

    // 0: 初始化, 1: 下拉刷新, 2: 上拉加载
    private int refreshStatu;
    private BannerAdapter bannerAdapter;
    /**
     * Offset of the next page, sent as the location parameter. It moves in steps of the page size
     * 20: after two load-more pulls it is 40. Any reload resets it to 0.
     */
    private int locationCount = 0;

    /**
     * Shared model instance; every list request goes through it.
     */
    UserCarModel userCarModel = UserCarModel.getUserCarModell();
    /**
     * Holds every list subscription so that onDestroy can drop replies still in flight.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_car_main);
        // Binding has to come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        rightImgLayout.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.car_title);
        searchEdit.setBackgroundColor(getResources().getColor(R.color.white_ghost));
        delImg.setVisibility(View.GONE);
        initBannerViewPager();
        init();
    }

    /**
     * Offset 0 with mode 0 makes the reply build a fresh adapter through showInitView. The loading
     * view's retry button also calls this.
     */
    public void init() {
        locationCount = 0;
        refreshStatu = 0;
        getUserCarList();
    }

    @Override
    protected void setListener() {
        //网络错误重新加载
        loading.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                init();
            }
        });

        //设置上拉加载和下拉刷新
        xlistView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at offset 0 in mode 1, so the reply replaces the adapter's
                // items.
                locationCount = 0;
                refreshStatu = 1;
                getUserCarList();
            }

            @Override
            public void onLoadMore() {
                // Advances one page before sending. For example, 20 becomes 40 and the request
                // asks for rows 40 to 59. onFailed takes the step back.
                locationCount += 20;
                refreshStatu = 2;
                getUserCarList();
            }
        });
    }

    /***
     * 关键字搜索
     */
    public String getKeyword() {
        // Trimmed, so a search of only spaces sends an empty title.
        return searchEdit.getText().toString().trim();
    }

    public void setLoadMoreView(boolean isShow){
        // Skipped when the list view is not bound.
        if(xlistView != null){
            xlistView.setPullLoadEnable(isShow);
        }
    }


    /**
     * 初始化页面轮播图
     */
    public void initBannerViewPager() {
        // The same placeholder image is used while a banner loads and when it fails. Banner images
        // are stretched to fill the carousel.
        bannerAdapter = new BannerAdapter(rollPagerView);
        bannerAdapter.setErrorId(R.mipmap.zhijiake_banner);
        bannerAdapter.setDefaultId(R.mipmap.zhijiake_banner);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity bannerEntity) {

                // The network is checked on each tap. Offline, the tap shows a toast instead of
                // opening the detail page.
                if(NetUtil.isConnectInternet(App.getContext())){
                    clickBanner(bannerEntity);
                }else {
                    CustomToast.showToast(UserCarMainActivity.this, Constant.getStr(R.string.net_error_msg));
                }
            }
        });
        rollPagerView.setAdapter(bannerAdapter);
        showViewPage();
    }

    /**
     * 显示ViewPage轮播图标
     */
    private void showViewPage() {
        // Banners come from locally stored property home page data, not from a request. Only the
        // module_banner.eight list is used. When it is empty, updateBanner still gets an empty
        // list.
        PropertyHomePageEntity entity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> bannerList = new ArrayList<>();;
        if(!ListUtils.isEmpty(entity.module_banner.eight)){
            bannerList.addAll(entity.module_banner.eight);
        }
        bannerAdapter.updateBanner(bannerList);
    }

    /**
     * 点击轮播图
     *
     * @param bannerEntity
     */
    private void clickBanner(BannerEntity bannerEntity) {
        String bannerUrl = bannerEntity.banner_url;

        // A banner with an empty URL does nothing when tapped. Otherwise the URL goes to the
        // detail page as the content extra.
        if(!StringUtils.isEmpty(bannerUrl)){
            Intent intent = new Intent(this,PropertyHomePageDetailActivity.class);
            intent.putExtra("content",bannerUrl);
            startActivity(intent);
        }
    }

    /**
     * 获取二手车列表
     */
    public void getUserCarList() {

        // The community id is read from shared preferences on every request and becomes the path
        // segment of the list URL.
        String communityId = SharedpreferencesUtil.getString("community_id");
        String keyword = getKeyword();
        // Query: token, the offset as location, page size 20, and the keyword as title. For
        // example, the third page of a search sends location 40 and limit 20.
        ApiParams apiParams = new ApiParams().append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("title", keyword);

        // Captured so the callbacks know which mode this request was sent in, even if refreshStatu
        // changes before the reply arrives.
        final int requestStatu = refreshStatu;
        Subscription subscription = userCarModel.getUserCarList(communityId,apiParams)
                .subscribe(new BaseObserver<ArrayList<UserCarListEntity>>() {

                    @Override
                    protected void onSucceed(ArrayList<UserCarListEntity> list) {

                        // A reply whose mode was replaced by a later request is not shown.
                        if (requestStatu != refreshStatu) {
                            // A stale load-more reply still leaves the footer spinning, so the
                            // footer is stopped here.
                            if (requestStatu == 2) {
                                xlistView.stopLoadMore();
                            }
                            return;
                        }

                        int size = ListUtils.getSize(list);
                        // Load more is offered only when a full page of 20 came back. A page of 13
                        // rows means there are no more, so it is switched off.
                        setLoadMoreView(size >= 20);

                        // The reply is shown in the mode set when its request was sent.
                        switch (requestStatu){
                            case 0: showInitView(list,size);
                                break;
                            case 1: showRefreshListView(list,size);
                                break;
                            case 2: showLoadMoreListView(list,size);
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int errno, String msg) {

                        // Only refresh and load more have a header or footer to stop. Except
                        // after load more, the list is then hidden behind the empty view.
                        if (requestStatu != 0) {

                            if (requestStatu == 1) {
                                xlistView.stopRefresh();
                            } else {
                                // Takes back the step made by onLoadMore, so the next pull asks
                                // for the same page again. A failed fetch at offset 40 sets it
                                // back to 20, and the next pull asks for 40 again.
                                if (refreshStatu == 2) {
                                    locationCount -= 20;
                                }
                                xlistView.stopLoadMore();
                            }
                        }
                        if (requestStatu != 2) {
                            showEmptyView();
                        }
                        // The error message is shown as a toast in every mode.
                        CustomToast.showToast(getApplicationContext(),msg);
                    }
                });

        // Added to the composite so that onDestroy can unsubscribe it.
        compositeSubscription.add(subscription);
    }



    /***
     * 返回键
     */
    @OnClick(R.id.zj_search_rgt_img_comeback)
    void comebackClick() {
        // Hides the keyboard before finishing, so it is not left open after the activity closes.
        Constant.hintSoftKeyboard(this, searchEdit);
        finish();
    }

    /***
     * 删除搜索内容
     */
    @OnClick(R.id.zj_search_rgt_img_delete)
    void deleteImgClick() {
        // Clearing the text does not reload the list by itself; a new search still needs the
        // search key.
        searchEdit.setText("");
    }

    /***
     * 软键盘监听
     */
    @OnEditorAction(R.id.zj_search_rgt_img_edit)
    boolean searchEditAction(TextView v, int actionId, KeyEvent event) {
        Constant.hintSoftKeyboard(this, searchEdit);
        clickSearchBtn(actionId, event);
        // Returns false, so the editor's default action handling still runs after the keyboard is
        // hidden and the search check is made.
        return false;
    }

    /***
     * 监听搜索键和enter
     */
    public void clickSearchBtn(int actionId, KeyEvent event) {
        // Only the keyboard's search action or an Enter key event starts a search; other actions
        // do nothing. A search runs in refresh mode 1 from offset 0, so its results replace the
        // shown list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            locationCount = 0;
            refreshStatu = 1;
            getUserCarList();
        }
    }

    /**
     * 显示初始化页面
     *
     * @param dataList
     * @param size
     */
    private void showInitView(ArrayList<UserCarListEntity> dataList, int size) {

        // An empty first page shows a toast and the empty view, and no adapter is set.
        if (size != 0) {
            setAdapter(dataList);
            showSuccessView();
        } else {
            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.function_msg));
            showEmptyView();
        }
    }

    /**
     * 下拉更新完成后显示
     *
     * @param dataList
     * @param size
     */
    private void showRefreshListView(ArrayList<UserCarListEntity> dataList, int size) {

        if (size != 0) {
            updateListView(dataList);
            showSuccessView();
        } else {
            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.function_msg));
            showEmptyView();
        }
        // The refresh header is stopped whether or not any rows came back.
        xlistView.stopRefresh();
    }

    /**
     * 上拉加载完成后显示
     *
     * @param databyPage
     * @param size
     */
    private void showLoadMoreListView(ArrayList<UserCarListEntity> databyPage, int size) {

        // An empty page appends nothing and leaves the view as it is; only the footer is stopped.
        if (size != 0) {
            loadMoreData(databyPage);
            showSuccessView();
        }
        xlistView.stopLoadMore();
    }

    /**
     * 设置二手车列表Adapter
     *
     * @param list
     */
    UserCarMainAdapter  userCarMainAdapter;
    /**
     * Builds a new adapter around the list each time, replacing any earlier one. Tapping an item
     * opens the car's detail page using the entry's shid.
     */
    public void setAdapter(ArrayList<UserCarListEntity> list) {
        userCarMainAdapter = new UserCarMainAdapter(getApplicationContext(), list);

        if (xlistView != null) {
            xlistView.setAdapter(userCarMainAdapter);
        }

        //item 点击事件
        userCarMainAdapter.setOnPromotionItemClick(new UserCarMainAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, UserCarListEntity entity) {

                Intent intent = UserCarInfoActivity.newIntent(entity.shid);
                startActivity(intent);
            }
        });
    }

    public void updateListView(ArrayList<UserCarListEntity> list) {

        // Without an adapter from an earlier non-empty first load, a new one is built.
        if (userCarMainAdapter != null) {
            userCarMainAdapter.updateItemView(list);
        } else {
            setAdapter(list);
        }
    }

    public void loadMoreData(ArrayList<UserCarListEntity> list) {
        // Appending needs an existing adapter; without one, the page is dropped.
        if (userCarMainAdapter != null) {
            userCarMainAdapter.loadMoreView(list);
        }
    }


    /**
     * 显示加载视图
     */
    public void showLoadingView() {
        // Each state method below puts the loading view into one state and hides the list.
        // showSuccessView reverses this by hiding the loading view and showing the list.
        loading.showLoadingView();
        xlistView.setVisibility(View.GONE);
    }

    /**
     * 显示空视图
     */
    public void showEmptyView() {
        loading.showEmptyView();
        xlistView.setVisibility(View.GONE);
    }

    /**
     * 显示数据错误视图
     */
    public void showErrDataView(String error) {
        loading.showErrorDataView(error);
        xlistView.setVisibility(View.GONE);
    }

    public void showNoNetView(){
        loading.showNoNetView();
        xlistView.setVisibility(View.GONE);
    }

    /**
     * 显示错误请求视图
     */
    public void showErrNetView(String error) {
        loading.showErrorNetView(error);
        xlistView.setVisibility(View.GONE);
    }

    /**
     * 请求成功的显示视图
     */
    public void showSuccessView() {
        loading.setVisibility(View.GONE);
        xlistView.setVisibility(View.VISIBLE);
    }

    /***
     * destroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes pending list requests before unbind nulls the views their
        // callbacks use.
        compositeSubscription.clear();
        ButterKnife.unbind(this);
    }

    /**
     * Attached to the search field's text changes but does nothing, so typing alone never starts a
     * search.
     */
    @OnTextChanged(R.id.zj_search_rgt_img_edit)
    void searchEditWatcher() {}
}
