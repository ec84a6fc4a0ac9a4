/*
 * Drives a paged promotion list with a banner header above it. Items come in pages of 20,
 * requested by offset (`location`). `refreshStatu` picks which view update a response triggers.
 * `refreshCount` lets late load-more replies be dropped after a refresh. The banner is filled from
 * the cached property home page data, and a tap on a banner opens its URL through the view.
 * `initView` must run first because it creates the banner adapter, and `clear` cancels every
 * request still in flight.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.BusinessBannerAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.iview.IPromotionListView;
import com.jaltetec.zhijiake.model.IPromotionModel;
import com.jaltetec.zhijiake.model.PromotionModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PromotionListPresenter {
    /**
     * Offset of the first item to request. Load-more adds 20 and refresh resets it to 0. A failed
     * load-more subtracts 20 so a retry asks for the same page: after two load-mores it is 40, a
     * third makes it 60, and if that one fails it goes back to 40.
     */
    private int location = 0;
    private int refreshStatu;//=0为跟刷新获取initView或者clickLocation,=1为refresh，=2为loadMore
    /**
     * Incremented on every refresh so load-more responses from before it can be recognised.
     */
    private int refreshCount;
    /**
     * Collects every network subscription so `clear` can cancel them all at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IPromotionListView iPromotionListView;
    PromotionModel promotionModel = PromotionModel.getPromotionModel();
    private IPromotionModel iPromotionModel;
    private BusinessBannerAdapter bannerAdapter;

    public PromotionListPresenter(IPromotionListView iPromotionListView) {
        this.iPromotionListView = iPromotionListView;
        iPromotionModel = new PromotionModel();
    }

    public void initView(Context context, RollPagerView view) {
        iPromotionListView.showLoadingView();
        initBannerViewPager(view);
        getInitViewData(context);
    }

    public void getInitViewData(Context context) {
        refreshStatu = 0;
        getPromotionList(context);
    }


    private void initBannerViewPager(RollPagerView vp) {
        // The adapter is stored in the field as it is set, and `showViewPage` below depends on
        // that, so this assignment must come first.
        vp.setAdapter(bannerAdapter = new BusinessBannerAdapter(vp));
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity entity) {
                String url = entity.banner_url;
                if (!TextUtils.isEmpty(url)) {
                    stepToWeb(url);
                }
            }
        });
        showViewPage();
    }

    private void showViewPage() {
        // Banner slides come from locally cached home page data, not from this screen's request.
        // When the cached list is empty, an empty list is passed to the adapter.
        PropertyHomePageEntity entity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> five = new ArrayList<>();
        if (!ListUtils.isEmpty(entity.module_banner.five))
            five.addAll(entity.module_banner.five);
        bannerAdapter.updateBanner(five);
    }

    /**
     * The URL travels to the view as the "content" extra of a bare Intent, and the view decides
     * what to launch. An empty URL does nothing.
     */
    private void stepToWeb(String url) {
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("content",url);
            iPromotionListView.stepToWeb(intent);
        }
    }

    private void getPromotionList(Context context) {
        String token = LoginDao.getAccessToken();
        String community_id = SharedpreferencesUtil.getString("community_id");
        ApiParams params = new ApiParams().append("token", token)
                .append("community_id", community_id)
                .append("location", location + "")
                .append("limit", "20");

        // The callback uses the mode captured when the request was sent. A load-more response
        // that arrives after a later refresh is ignored.
        final int statu = refreshStatu;
        final int count = refreshCount;
        Subscription subscription = promotionModel.getPromotionGoodsList(params).subscribe(new BaseObserver<ArrayList<PromotionEntity>>() {
            @Override
            protected void onSucceed(ArrayList<PromotionEntity> promotionEntities) {
                // Example: a load-more is sent while the count is 3, then the user refreshes and
                // the count becomes 4. When the old reply arrives, 3 != 4, so it is dropped
                // instead of being appended to the refreshed list.
                if (statu == 2 && count != refreshCount) {
                    return;
                }
                int size = ListUtils.getSize(promotionEntities);
                // A full page of 20 suggests more data exists, so the load-more footer stays
                // visible. A reply of 7 items hides it.
                iPromotionListView.setLoadMoreViewVisible(size >= 20);
                if (statu == 0) {//单独initView或者clicklation的时候获取数据
                    showInitListView(size, promotionEntities);
                } else if (statu == 1) {//刷新的时候获取数据
                    showRefreshView(size, promotionEntities);
                } else if(statu == 2) {//上划加载的时候获取数据
                    showLoadMoreView(size,promotionEntities);
                }
            }

            @Override
            protected void onFailed(int code, String failedMsg) {
                if (statu == 2 && count != refreshCount) {
                    return;
                }
                iPromotionListView.showToast(Constant.getStr(R.string.net_error_msg));
                if (statu == 0) {
                    iPromotionListView.showNoNetView();
                }else if (statu == 1) {
                    iPromotionListView.stopRefresh();
                }else if (statu == 2) {
                    // Undoes the offset advance made in `onLoadMore`, so the failed page is
                    // requested again next time.
                    location = location - 20;
                    iPromotionListView.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);

    }

    public void onRefresh(Context context) {
        refreshStatu = 1;
        // Bumping the count before sending marks every pending load-more reply as stale.
        refreshCount++;
        location = 0;
        getPromotionList(context);
    }

    public void onLoadMore(Context context) {
        refreshStatu = 2;
        location = location + 20;
        getPromotionList(context);
    }

    private void showInitListView(int size,ArrayList<PromotionEntity> promotionEntities) {
        // On the first load, an empty result shows the empty view instead of an empty list.
        if (size == 0) {
            iPromotionListView.showEmptyView();
        }else {
            iPromotionListView.setAdapter(promotionEntities);
            iPromotionListView.showSuccessView();
        }
    }

    private void showRefreshView(int size,ArrayList<PromotionEntity> promotionEntities) {
        // The spinner stops whatever the result. An empty refresh leaves the list already shown
        // unchanged.
        iPromotionListView.stopRefresh();
        if (size != 0) {
            iPromotionListView.updateListView(promotionEntities);
        }
    }

    private void showLoadMoreView(int size,ArrayList<PromotionEntity> promotionEntities) {
        // The footer spinner stops whatever the result, and only non-empty pages are appended.
        iPromotionListView.stopLoadMore();
        if (size != 0) {
            iPromotionListView.loadMoreView(promotionEntities);
        }
    }




    /**
     * Call this when the view is torn down, so late replies do not reach a view that is gone.
     */
    public void clear() {
        compositeSubscription.clear();
    }
}
