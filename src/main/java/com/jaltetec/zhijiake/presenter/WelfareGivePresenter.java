/*
 * Submits a donation of a given amount to a fund row for the logged-in user and reports the result
 * with a toast. The view passed in is also used as a WelfareGiveActivity, which is finished on
 * success.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.WelfareGiveActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IWelfareGiveView;
import com.jaltetec.zhijiake.model.IWelfareGiveModel;
import com.jaltetec.zhijiake.model.WelfareGiveModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;

import okhttp3.Call;

public class WelfareGivePresenter {
    private IWelfareGiveView iWelfareGiveView;
    private IWelfareGiveModel iWelfareGiveModel;

    public WelfareGivePresenter(IWelfareGiveView iWelfareGiveView) {
        this.iWelfareGiveView = iWelfareGiveView;
        this.iWelfareGiveModel = new WelfareGiveModel();
    }

    public void feeDonate(Context context, String fundrowid, String amount){
        String accesstoken = LoginDao.getAccessToken();
        // amount is passed on as the given string; nothing here checks it.
        iWelfareGiveModel.feeDonate(context, accesstoken, fundrowid, amount, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A canceled call shows nothing.
                if (call.isCanceled()) {
                    return;
                }
                iWelfareGiveView.showToast(Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity response) {

                if (response != null) {
                    boolean success = response.isSuccess();
                    String msg = response.msg;
                    if (success) {
                        // On success the toast is shown first, then the activity is finished, and
                        // sendSuccessMessage is called last. The cast requires the view to be a
                        // WelfareGiveActivity, otherwise a ClassCastException is thrown.
                        iWelfareGiveView.showToast(msg);
                        ((WelfareGiveActivity)iWelfareGiveView).finish();
                        iWelfareGiveView.sendSuccessMessage();
                    } else {
                        iWelfareGiveView.showToast(msg);
                    }
                } else {
                    // A null response gets this fixed message in place of a server message.
                    iWelfareGiveView.showToast("提交失败!");
                }
            }
        });
    }
}
