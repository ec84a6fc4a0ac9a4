/*
 * Drives a paged list of the user's own house-lease posts, shown in a fragment, together with a
 * banner carousel above it. Requests page through the list with an offset, locationCount, that
 * moves in steps of 20. refreshStatu records whether the call came from the first load, a refresh
 * or a load-more, so the shared response handler knows which fragment views to update. Taking a
 * post off the shelf ends with a refresh from offset 0. clear() unsubscribes every request still
 * pending.
 */
package com.jaltetec.zhijiake.activity.houselease.model;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.houselease.HouseleaseModel;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseMyPshFragment;
import com.jaltetec.zhijiake.adapter.BusinessBannerAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.RentHouseListEntiy;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HouseLeaseMyPshModel {
    /**
     * Stored from the constructor but not read by any method of this class.
     */
    public int type = 0;
    /**
     * Offset sent as "location". It is reset to 0 by onRefresh and moves by the page size of 20.
     */
    public int locationCount = 0;
    PublishModel publishModel = PublishModel.getPublishModel();
    HouseleaseModel houseleaseModel = HouseleaseModel.getHouseleaseModel();
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    HouseLeaseMyPshFragment houseLeaseMyPshFragment;
    private BusinessBannerAdapter bannerAdapter;
    // 0: initial load, 1: refresh, 2: load more
    private int refreshStatu;
    public HouseLeaseMyPshModel(HouseLeaseMyPshFragment houseLeaseMyPshFragment, int type ) {
        this.houseLeaseMyPshFragment = houseLeaseMyPshFragment;
        this.type = type;
    }

    /**
     * Sets up the banner adapter with the property logo as both the placeholder and the error
     * image. A banner with a non-empty banner_url opens it in PropertyHomePageDetailActivity.
     */
    public void initBannerViewPager(RollPagerView rollPagerView) {

        bannerAdapter = new BusinessBannerAdapter(rollPagerView);
        rollPagerView.setAdapter(bannerAdapter);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity item) {
                String banner_url = item.banner_url;
                if (!TextUtils.isEmpty(banner_url)) {
                    stepToWeb(banner_url);
                }
            }
        });
        showViewPage();
    }

    private void showViewPage() {
        PropertyHomePageEntity propertyInfo = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> data = new ArrayList<>();
        // Only the module_banner.six list from the stored property info is shown. When it is empty
        // the adapter gets an empty list.
        if (!ListUtils.isEmpty(propertyInfo.module_banner.six))
            data.addAll(propertyInfo.module_banner.six);
        bannerAdapter.updateBanner(data);
    }

    private void stepToWeb(String link_url) {
        if (!StringUtils.isEmpty(link_url)) {
            Intent intent = new Intent(houseLeaseMyPshFragment.getActivity(), PropertyHomePageDetailActivity.class);
            intent.putExtra("content", link_url);
            houseLeaseMyPshFragment.startActivity(intent);
        }
    }

    /**
     * Resetting the offset to 0 reloads the first page, and refreshStatu 1 routes the result to
     * showRefreshView.
     */
    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getHouseLeaseList();
    }

    public void onLoadMore() {
        // The offset moves forward before the request. For example, after two load-mores it is 40,
        // and a failure moves it back to 20.
        locationCount += 20;
        refreshStatu = 2;
        getHouseLeaseList();
    }

    /**
     * Calling this directly, before any onRefresh or onLoadMore, takes the initial-load branch,
     * because refreshStatu starts at 0.
     */
    public void getHouseLeaseList() {
        String token = LoginDao.getAccessToken();
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", token)
                .append("location", "" + locationCount)
                .append("limit", "20")
                .append("bindid", bindid)
                .append("search", "");
        Subscription subscription = houseleaseModel.getPhouserentmypub(params)
                .subscribe(new BaseObserver<RentHouseListEntiy>() {
                    @Override
                    protected void onSucceed(RentHouseListEntiy result) {
                        ArrayList<RentNewHouseEntity> houseList = result.list;
                        houseLeaseMyPshFragment.setTotal(result);
                        int arrayCount = ListUtils.getSize(houseList);
                        // A full page of 20 items keeps the load-more footer visible. A shorter
                        // page hides it, since the server has returned fewer than asked for.
                        houseLeaseMyPshFragment.setLoadMoreViewVisible(arrayCount >= 20);
                        if (refreshStatu == 0) {
                            showInitListView(arrayCount, houseList);
                        } else if (refreshStatu == 1) {
                            showRefreshView(arrayCount, houseList);
                        } else if (refreshStatu == 2) {
                            showLoadMoreView(arrayCount, houseList);
                        }
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        houseLeaseMyPshFragment.showToast(Constant.getStr(R.string.net_error_msg));
                        if (refreshStatu == 0) {
                            houseLeaseMyPshFragment.showNoNetView();
                        } else if (refreshStatu == 1) {
                            houseLeaseMyPshFragment.stopRefresh();
                        } else if (refreshStatu == 2) {
                            // Undoes the increment from onLoadMore so that the next attempt asks
                            // for the same page again.
                            locationCount -= 20;
                            houseLeaseMyPshFragment.stopLoadMore();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The adapter is set even when the list is empty, and then the empty view or the list view is
     * shown.
     */
    private void showInitListView(int arrayCount, ArrayList<RentNewHouseEntity> houseLeases) {
        houseLeaseMyPshFragment.setAdapter(houseLeases);
        if (arrayCount == 0) {
            houseLeaseMyPshFragment.showEmptyView();
        } else {
            houseLeaseMyPshFragment.showSuccessView();
        }
    }

    /**
     * On an empty response this shows the empty view without passing anything to updateListView.
     */
    private void showRefreshView(int arrayCount, ArrayList<RentNewHouseEntity> houseLeases) {
        houseLeaseMyPshFragment.stopRefresh();
        if (arrayCount == 0) {
            houseLeaseMyPshFragment.showEmptyView();
        } else {
            houseLeaseMyPshFragment.updateListView(houseLeases);
            houseLeaseMyPshFragment.showSuccessView();
        }
    }

    private void showLoadMoreView(int arrayCount, ArrayList<RentNewHouseEntity> houseLeases) {
        houseLeaseMyPshFragment.stopLoadMore();
        // An empty page only stops the load-more spinner, so nothing is appended.
        if (arrayCount != 0) {
            houseLeaseMyPshFragment.loadMoreView(houseLeases);
        }
    }

    /**
     * Takes a post off the shelf by row_id. On success it reloads from offset 0 so the list
     * reflects the change, and on failure it shows the generic network error.
     */
    public void putPhouserentoff(String row_id) {
        houseLeaseMyPshFragment.showLoadingDialog("正在下架");
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", row_id + "")
                .append("bindid", bindid + "");
        Subscription subscription = houseleaseModel.putPhouserentoff("" + row_id, params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        houseLeaseMyPshFragment.disDialog();
                        onRefresh();
                        houseLeaseMyPshFragment.showToast("下架成功");
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        houseLeaseMyPshFragment.disDialog();
                        houseLeaseMyPshFragment.showToast(Constant.getStr(R.string.net_error_msg));
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes every request added so far, so their callbacks no longer reach the fragment.
     * Further requests can still be added afterwards.
     */
    public void clear() {
        compositeSubscription.clear();
    }
}
