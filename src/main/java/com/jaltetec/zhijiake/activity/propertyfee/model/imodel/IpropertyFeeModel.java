/*
 * Declares the callback-style property-fee requests: fee list, fee details for chosen ids, two
 * order submissions, paid history and the payment-result report. Each call returns nothing and
 * delivers its outcome through the Callback it is given.
 */
package com.jaltetec.zhijiake.activity.propertyfee.model.imodel;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public interface IpropertyFeeModel {
    
    void getPropertyFee(Context context, String accessToken, String corpRowId, Callback callback) ;

    void getPropertyDetailFee(Context context, String accessToken, String corpRowId , String fee_ids, Callback callback) ;
    
    void commitOrder(Context context, ApiParams params, Callback callBack) ;

    void newCommitOrder (Context context, ApiParams params, Callback callBack) ;

    /** 物业费历史记录 */
    void PropertyfeeNewpaidlist (Context context, ApiParams params, Callback callBack) ;
    
    void commitResultForPay (Context context , ApiParams params , Callback callback) ;
}
