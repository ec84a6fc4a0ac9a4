/*
 * Fetches the store list from LocalBusinessModel and splits it for the view. Entries whose isself
 * is "0" go into the grid list, and every other entry goes to showHeard. The grid list is then
 * padded with placeholder entries marked "3" before updateView and showSuccessView are called.
 * initView should run before getStoreList, because a failure reads mContext to choose between the
 * error view and the no-network view.
 */
package com.jaltetec.zhijiake.activity.local_business.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.jaltetec.zhijiake.activity.local_business.view.IStoreListView;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BusinessStoreListPrestener {

    /**
     * The view receives every callback; the presenter holds no list of its own between calls.
     */
    private IStoreListView iStoreListView;
    private LocalBusinessModel mLocalBusinessModel;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public BusinessStoreListPrestener(IStoreListView iStoreListView) {
        this.iStoreListView = iStoreListView;
        mLocalBusinessModel = new LocalBusinessModel();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * 绑定适配器
     * @param mContext
     */
    public void initView(Context mContext) {
        // Kept only so onFailed can check connectivity; until this runs it is null.
        this.mContext = mContext;
        iStoreListView.setAdapter();
    }


    public void getStoreList() {
        Subscription subscription = mLocalBusinessModel.getStoreList()
                .subscribe(new BaseObserver<ArrayList<LocalBusinessListEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<LocalBusinessListEntity> entities) {
                        // Built fresh for each response, so a repeated call replaces the view's
                        // data rather than appending to it.
                        ArrayList<LocalBusinessListEntity> storeList = new ArrayList<>();
                        if (!ListUtils.isEmpty(entities)) {
                            int len = ListUtils.getSize(entities);
                            for (int i = 0; i < len; i++) {
                                LocalBusinessListEntity storeEntity = entities.get(i);
                                // Any isself other than "0" counts as a header entry, so several
                                // such entries call showHeard several times, one after another.
                                if (storeEntity.getIsself().equals("0")) {
                                    storeList.add(storeEntity);
                                } else {
                                    iStoreListView.showHeard(storeEntity);
                                }
                            }
                            // Padding keeps the total even. For example, 3 stores is odd, so one
                            // placeholder makes 4. 4 stores is even, so two placeholders make 6. 0
                            // stores, when all entries were headers, is even, so the list holds
                            // just two placeholders.
                            boolean isOdd = ListUtils.getSize(storeList) % 2 == 1 ? true : false;
                            if (isOdd) {
                                LocalBusinessListEntity entity = new LocalBusinessListEntity();
                                entity.setIsself("3");
                                storeList.add(entity);
                            } else {
                                LocalBusinessListEntity entity = new LocalBusinessListEntity();
                                LocalBusinessListEntity entity1 = new LocalBusinessListEntity();
                                entity.setIsself("3");
                                entity1.setIsself("3");
                                storeList.add(entity);
                                storeList.add(entity1);
                            }
                            iStoreListView.updateView(storeList);
                            iStoreListView.showSuccessView();
                        } else {
                            LocalBusinessListEntity entity = new LocalBusinessListEntity();
                            LocalBusinessListEntity entity1 = new LocalBusinessListEntity();
                            entity.setIsself("3");
                            entity1.setIsself("3");
                            storeList.add(entity);
                            storeList.add(entity1);
                            iStoreListView.updateView(storeList);
                            iStoreListView.showSuccessView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        // With a connection the server's message is shown; without one the
                        // no-network view is shown instead.
                        if (NetUtil.isConnectInternet(mContext)) {
                            iStoreListView.showErrDataView(errMsg);
                        } else {
                            iStoreListView.showNoNetView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
