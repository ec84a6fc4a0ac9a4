/*
 * Passes a welfare fee donation of the given amount to a new WelfareGiveDao, which takes the
 * callback through its constructor and sends the request.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.WelfareGiveDao;
import com.support.http.callback.ResponseResultCallBack;

public class WelfareGiveModel implements IWelfareGiveModel{

    @Override
    public void feeDonate(Context context, String accessToken, String rowid, String amount, ResponseResultCallBack callback) {
        new WelfareGiveDao(callback).feeDonate(context, accessToken, rowid, amount);
    }
}
