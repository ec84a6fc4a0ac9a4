/*
 * Submits buyer details for a second-hand listing on behalf of SecondHandSellActivity.
 * commitBuyersInfo shows a loading dialog and sends token, bind id, row id, buyer name, phone and
 * remark through SpreadModel.commitBuyersInfo, keeping the Subscription in a
 * CompositeSubscription. On success it dismisses the dialog, shows a toast, posts true under both
 * second-hand list tags and finishes the activity.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.model;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.secondHandGoods.SpreadModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandSellActivity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.view.CustomToast;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SecondHandSellModel {
    SecondHandSellActivity secondHandSellActivity;
    public int type = 0;
    public int locationCount = 0;
    SpreadModel spreadModel;
    CompositeSubscription compositeSubscription;
    private int refreshStatu;

    public SecondHandSellModel(SecondHandSellActivity secondHandSellActivity) {
        spreadModel = SpreadModel.getSpreadModel();
        compositeSubscription = new CompositeSubscription();
        this.secondHandSellActivity = secondHandSellActivity;
    }
    public void commitBuyersInfo(String name, String phoneNum, String beizhu,String row_id) {
        secondHandSellActivity.showLoadingDialog("正在提交");
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", "" + bindId)
                .append("row_id", row_id)
                .append("buyer", name)
                .append("phone", phoneNum)
                .append("remark", "" + beizhu)
                ;
        Subscription subscription = spreadModel.commitBuyersInfo(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandSellActivity.disDialog();
                CustomToast.showToast(secondHandSellActivity, "提交成功");
                EventBus.getDefault().post(true, "update_second_hand_mypush");
                EventBus.getDefault().post(true, "update_second_hand_push");
                // finish comes last, after the dialog has been dismissed and both list-tag events
                // have been posted.
                secondHandSellActivity.finish();
            }
            @Override
            protected void onFailed(int code, String message) {
                secondHandSellActivity.disDialog();
                // Unlike the sibling models, this failure handler shows the message passed to
                // onFailed instead of the generic network error text.
                CustomToast.showToast(secondHandSellActivity, message);
            }
        });
        compositeSubscription.add(subscription);
    }

}
