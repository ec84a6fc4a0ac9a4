/*
 * Drives the paged fashion list shown by an IFashionView. initView, onRefresh and loadmore each
 * set a mode and an offset and then call getDefaultFashion, which asks IFashionModel for 20 items
 * at that offset. Each response picks its view callbacks from the mode that was captured when its
 * request was made. Subscriptions collect in one CompositeSubscription, and Destroy clears it so
 * pending responses stop reaching the view.
 */
package com.jaltetec.zhijiake.activity.fashion.presenter;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.fashion.model.IFashionModel;
import com.jaltetec.zhijiake.activity.fashion.view.IFashionView;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FashionEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FashionPresenter {
    // 0: first load, 1: pull to refresh, 2: load more
    private int refreshStatu;

    /**
     * Offset of the first item to request. It resets to 0 on initView and onRefresh and grows by
     * one page of 20 on each loadmore.
     */
    private int locationCount;
    /**
     * Holds every request's subscription so Destroy can unsubscribe them all at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    IFashionView iFashionView;

    IFashionModel iFashionModel = IFashionModel.getIFashionModel();

    public FashionPresenter(IFashionView iFashionView) {
        this.iFashionView = iFashionView;
    }

    public void initView() {
        locationCount = 0;
        refreshStatu = 0;
        iFashionView.showLoadingView();
        getDefaultFashion();
    }

    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getDefaultFashion();
    }

    public void loadmore() {
        // For example, starting from 0, two loadmore calls request offsets 20 and then 40.
        locationCount = locationCount + 20;
        refreshStatu = 2;
        getDefaultFashion();
    }

    public void getDefaultFashion() {
        // Keeps this request's mode and offset, because another trigger may overwrite the fields
        // before this response arrives.
        final int statu = refreshStatu;
        final int location = locationCount;
        ApiParams apiParams = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("location", locationCount + "")
                .append("count", "20");
        Subscription mSubscription = iFashionModel.getFashionList(apiParams)
                .subscribe(new BaseObserver<ArrayList<FashionEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<FashionEntity> fashionEntities) {
                        // Puts back this request's mode, because showEmptyView and showSuccessView
                        // read the field rather than the captured value.
                        refreshStatu = statu;
                        int size = ListUtils.getSize(fashionEntities);
                        // A full page of 20 items means more may follow. Fewer than 20, including
                        // none, turns off load more.
                        iFashionView.setCanLoadmore(size >= 20 ? true : false);
                        if (size == 0) {
                            showEmptyView();
                        } else {
                            showSuccessView(fashionEntities);
                        }

                    }

                    @Override
                    protected void onFailed(int respCode, String errmsg) {
                        // Undoes the offset step of a failed load more, but only if no later
                        // trigger has moved the offset. For example, if a loadmore from 20 to 40
                        // fails, the offset returns to 20, so the next loadmore asks for 40 again.
                        if (statu == 2 && locationCount == location)
                            locationCount = location - 20;
                        // The mode is the one of the request this response answers.
                        refreshStatu = statu;
                        if (refreshStatu == 0) {
                            iFashionView.showNoNetView();
                        } else if (refreshStatu == 1) {
                            iFashionView.stopRefresh();
                        } else {
                            iFashionView.stopLoadmore();
                        }
                        // The toast is shown only when there is no connection; other failures just
                        // stop the indicators.
                        if (!NetUtil.isConnectInternet(App.getContext()))
                            iFashionView.showToast(Constant.getStr(R.string.net_error_msg));
                    }
                });
        compositeSubscription.add(mSubscription);
    }

    /**
     * With no items, a first load shows the empty page, while a refresh or load more only stops
     * its indicator and keeps the current list.
     */
    private void showEmptyView() {
        if (refreshStatu == 0) {
            iFashionView.showEmptyView();
        } else if (refreshStatu == 1) {
            iFashionView.stopRefresh();
        } else {
            iFashionView.stopLoadmore();
        }
    }

    private void showSuccessView(ArrayList<FashionEntity> fashionEntities) {
        // Modes 0 and 1 replace the whole list, and mode 2 appends the page.
        if (refreshStatu == 0 || refreshStatu == 1) {
            iFashionView.updateFashionView(fashionEntities);
            iFashionView.showSuccessView();
            iFashionView.stopRefresh();
        } else {
            iFashionView.loadmore(fashionEntities);
            iFashionView.stopLoadmore();
        }
    }

    /**
     * CompositeSubscription.clear unsubscribes every request, but the composite can still take new
     * subscriptions afterwards.
     */
    public void Destroy() {
        compositeSubscription.clear();
    }
}
