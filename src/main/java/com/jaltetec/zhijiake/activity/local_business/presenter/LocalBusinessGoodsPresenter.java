/*
 * Loads the goods of one shop through LocalBusinessModel and maps the outcome onto the view. A
 * non-empty list goes to setAdapter and the success view, and an empty result goes to the empty
 * view. A failure goes to the error or no-network view, depending on connectivity checked with the
 * context from initView. Each request is added to a CompositeSubscription that clear() cancels.
 */
package com.jaltetec.zhijiake.activity.local_business.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.activity.local_business.view.ILocalGoodsView;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LocalBusinessGoodsPresenter {

    private ILocalGoodsView iLocalGoodsView;
    private LocalBusinessModel localBusinessModel;
    private Context mContext;
    /**
     * Sent as the offset of each request; nothing here changes it, so every call asks from offset
     * 0.
     */
    private int location = 0;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public LocalBusinessGoodsPresenter(ILocalGoodsView iLocalGoodsView) {
        this.iLocalGoodsView = iLocalGoodsView;
        localBusinessModel = new LocalBusinessModel();
    }

    public void initView(Context mContext) {
        this.mContext = mContext;
    }

    public void getGoodsList(String shopid) {
        // The loading view is shown before the request, and each outcome below replaces it.
        iLocalGoodsView.showLoadingView();
        // The offset goes as text and the third parameter as an empty string.
        ApiParams params = LocalBusinessModel.createGetGoodsParams(shopid, location + "", "");
        Subscription subscription = localBusinessModel.getGoodsList(params)
                .subscribe(new BaseObserver<ArrayList<GoodsListEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<GoodsListEntity> entities) {
                        if (!ListUtils.isEmpty(entities)) {
                            iLocalGoodsView.setAdapter(entities);
                            iLocalGoodsView.showSuccessView();
                        } else {
                            iLocalGoodsView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        if (NetUtil.isConnectInternet(mContext)) {
                            iLocalGoodsView.showErrDataView(errMsg);
                        } else {
                            iLocalGoodsView.showNoNetView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes every pending request so its callbacks no longer reach the view; the composite
     * stays usable for later calls.
     */
    public void clear() {
        compositeSubscription.clear();
    }

}
