/*
 * Contract for donating to a welfare item, with the amount chosen through fee_choice.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;

public interface IWelfareGiveModel {

    public void feeDonate(Context context, String userId, String hummanId, String fee_choice, ResponseResultCallBack callback);

}
