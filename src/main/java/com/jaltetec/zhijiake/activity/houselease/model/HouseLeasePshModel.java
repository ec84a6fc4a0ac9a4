/*
 * Drives a fragment's rental listing and its banner carousel. The banner adapter is built from
 * locally stored property homepage data, and tapping a banner with a URL opens a detail page. Each
 * list request goes through getHouseLeaseList with an offset and a page size of 20: onRefresh
 * resets the offset and onLoadMore advances it. The refreshStatu value set before each request
 * decides how the fragment shows the result or the failure. Subscriptions are collected so that
 * clear() can cancel pending requests.
 */
package com.jaltetec.zhijiake.activity.houselease.model;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.houselease.HouseleaseModel;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeasePshFragment;
import com.jaltetec.zhijiake.adapter.BusinessBannerAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HouseLeasePshModel {

    //0为初始加载 1为刷新 2为加载更多
    private int refreshStatu;
    public int type = 0;
    HouseLeasePshFragment houseLeasePshFragment;
    HouseleaseModel houseleaseModel = HouseleaseModel.getHouseleaseModel();
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Offset of the first item to request, moving in steps of the 20-item page size, so it goes 0,
     * 20, 40 over successive load-mores, and a failed load-more steps it back.
     */
    public int locationCount = 0;

    public HouseLeasePshModel(HouseLeasePshFragment houseLeasePshFragment,int type) {
        this.houseLeasePshFragment = houseLeasePshFragment;
        this.type = type;
    }

    private BusinessBannerAdapter bannerAdapter;


    /**
     * Must run before anything that touches bannerAdapter, since showViewPage and every banner
     * update depend on the adapter created here.
     */
    public void initBannerViewPager(RollPagerView rollPagerView) {

        bannerAdapter = new BusinessBannerAdapter(rollPagerView);

        rollPagerView.setAdapter(bannerAdapter);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A banner only navigates when its banner_url is non-empty; other banners ignore taps.
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity bannerEntity) {
                String web_url = bannerEntity.banner_url;
                if (!TextUtils.isEmpty(web_url)) {
                    stepToWeb(web_url);
                }
            }
        });
            showViewPage();
    }

    private void showViewPage() {
        // Only the "six" banner list of the cached homepage entity is shown; when it is empty the
        // adapter still receives an empty list, so the carousel is cleared.
        PropertyHomePageEntity propertyHomePageEntity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> mBannerList = new ArrayList<>();
        if(!ListUtils.isEmpty(propertyHomePageEntity.module_banner.six)){
            mBannerList.addAll(propertyHomePageEntity.module_banner.six);
        }
        bannerAdapter.updateBanner(mBannerList);
    }

    /**
     * 打开带网址的网页
     */
    private void stepToWeb(String url) {
        if (!StringUtils.isEmpty(url)) {
            // The URL reaches the detail activity under the "content" extra.
            Intent intentweb = new Intent(houseLeasePshFragment.getActivity(), PropertyHomePageDetailActivity.class);
            intentweb.putExtra("content",url);
            houseLeasePshFragment.startActivity(intentweb);
        }
    }

    public void onRefresh(String keyword) {
        locationCount = 0;
        refreshStatu = 1;
        getHouseLeaseList(keyword);
    }


    public void onLoadMore(String keyword) {
        // Offset advances before the request, so after one refresh and two load-mores the request
        // asks for items starting at 40.
        locationCount = locationCount + 20;
        refreshStatu = 2;
        getHouseLeaseList(keyword);
    }

    public void getHouseLeaseList(String houseSearch){
        String token = LoginDao.getAccessToken();
        String bindId = PropertyHomepageDao.getBindId();//BindId

        ApiParams apiParams = new ApiParams();
        apiParams.append("token",token)
                .append("location",locationCount+"")
                .append("limit","20")//条数
                .append("bindid",bindId)
                .append("search",houseSearch);

        // The result callback reads refreshStatu when the response arrives, not when the request
        // was made; a direct call to getHouseLeaseList reuses whatever status was last set, which
        // is 0 (initial load) if neither onRefresh nor onLoadMore has run.
        Subscription subscription = houseleaseModel.gerPhouserentlistt(apiParams).subscribe(new BaseObserver<ArrayList<RentNewHouseEntity>>() {
            @Override
            protected void onSucceed(ArrayList<RentNewHouseEntity> entitys) {
                int size = ListUtils.getSize(entitys);
                // A full page of 20 suggests more data exists; any shorter page, including an
                // empty one, hides the load-more control.
                houseLeasePshFragment.setLoadMoreViewVisible(size >= 20);
                if(refreshStatu == 0){
                    showInitListView(size ,entitys);
                }else if(refreshStatu == 1){
                    showRefreshView(size ,entitys);
                }else if(refreshStatu == 2){
                    showLoadMoreView(size ,entitys);
                }
            }

            @Override
            protected void onFailed(int erroCode, String errorMsg) {
                houseLeasePshFragment.showToast(Constant.getStr(R.string.net_error_msg));
                if(refreshStatu == 0){
                    houseLeasePshFragment.showNoNetView();
                }else if(refreshStatu == 1){
                    houseLeasePshFragment.stopRefresh();
                }else if(refreshStatu == 2){
                    // Undo the advance so the next load-more asks again for the page that failed,
                    // e.g. 40 back to 20.
                    locationCount = locationCount - 20;
                    houseLeasePshFragment.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);
    }



    private void showInitListView(int size ,ArrayList<RentNewHouseEntity> entitys ) {
        // The initial load always hands the list to the adapter, even when it is empty, before
        // choosing the empty or success view.
        houseLeasePshFragment.setAdapter(entitys);
        if(size == 0){
            houseLeasePshFragment.showEmptyView();
        }else{
            houseLeasePshFragment.showSuccessView();
        }
    }


    private void showRefreshView(int size ,ArrayList<RentNewHouseEntity> entitys) {
        houseLeasePshFragment.stopRefresh();
        // On refresh, only a non-empty result replaces the list contents.
        if(size == 0){
            houseLeasePshFragment.showEmptyView();
        }else{
            houseLeasePshFragment.updateListView(entitys);
            houseLeasePshFragment.showSuccessView();
        }
    }

    private void showLoadMoreView(int size ,ArrayList<RentNewHouseEntity> entitys) {
        houseLeasePshFragment.stopLoadMore();
        // An empty page just stops the load-more indicator and adds nothing.
        if(size != 0){
            houseLeasePshFragment.loadMoreView(entitys);
        }
    }




    //不使用时调用
    public void clear() {
        // clear() unsubscribes every pending request but leaves the composite usable, so later
        // requests can still be added.
        compositeSubscription.clear();
    }



}
