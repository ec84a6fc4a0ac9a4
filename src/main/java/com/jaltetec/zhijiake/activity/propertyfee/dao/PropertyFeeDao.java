/*
 * Issues the callback-style property-fee requests through HttpUtils instead of returning
 * Observables. One Callback supplied at construction receives the outcome of every request this
 * instance sends, so a caller that fires several requests must tell the replies apart itself. The
 * static helpers build ApiParams for the commit and pay-result posts, which callers then pass to
 * commitOrder, newCommitOrder or commitResultForPay.
 */
package com.jaltetec.zhijiake.activity.propertyfee.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class PropertyFeeDao {
    public static final int GET_PROPERTY_FEE = 0;
    public static final int COMMIT_FEE_ORDER = 1;
    public static final int COMMIT_PAY_RESULT = 2;
    /**
     * Shared by every request method; it is set once in the constructor and not replaced by any
     * method here.
     */
    Callback callback;

    public PropertyFeeDao(Callback callback) {
        this.callback = callback;
    }

    public void getPropertyFee(Context context, String accessToken, String rowId) {
        //设置参数
        ApiParams apiParams = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                ;
        // 发送请求
        HttpUtils.get(context, Api.GET_PROPERTY_FEE, apiParams, callback);
    }

    /**
     * Same query as getPropertyFee plus fee_ids, sent to the detail endpoint instead.
     */
    public void getPropertyDetailFee(Context context, String accessToken, String rowId, String fee_ids) {
        //设置参数
        ApiParams apiParams = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("fee_ids", fee_ids)
                ;
        // 发送请求
        HttpUtils.get(context, Api.GET_PROPERTY_DETAIL_FEE, apiParams, callback);
    }

    public void commitOrder(Context context, ApiParams apiParams) {

        // 发送请求
        HttpUtils.post(context, Api.PROPERTY_FEE_COMMIT_ORDER, apiParams, callback);
    }

    public void newCommitOrder(Context context, ApiParams apiParams) {

        // 发送请求
        HttpUtils.post(context, Api.GET_SUBMIT_FEE, apiParams, callback);
    }



    /**
     * Unlike getPropertyFee, nothing is appended here; the caller supplies the whole query.
     */
    public void PropertyfeeNewpaidlist(Context context, ApiParams apiParams){
        HttpUtils.get(context, Api.GET_FEE_RECORD, apiParams, callback);
    }



    /**
     * Fixes no_prepay to "0" and turns payType into text by concatenation, so payType 2 becomes
     * the field value "2".
     */
    public static ApiParams getParamsForCommitOrder(String accessToken, String rowId, String amount, String rebate, String feeIds, int payType) {
        ApiParams apiParams = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("amount", amount)
                .append("rebate", rebate)
                .append("fee_ids", feeIds)
                .append("no_prepay","0")
                .append("pay_type", payType+"")
        ;
        return apiParams;
    }


    /**
     * Uses the prepayment field names instead: the rebate argument goes out as discount_ids, the
     * pay type as payway, and the target is keyed bindid rather than row_id.
     */
    public static ApiParams getParamsForPrefeeCommitOrder(String accessToken, String bindId, String amount, String rebate, int payType) {
        ApiParams apiParams = new ApiParams()
                .append("bindid", bindId)
                .append("amount", amount)
                .append("discount_ids", rebate)
                .append("no_prepay","0")
                .append("payway", payType+"")
                ;
        return apiParams;
    }

    /**
     * Expects params from getParamForCommitPayResult; the reply arrives on the shared callback
     * like every other request here.
     */
    public void commitResultForPay(Context context, ApiParams apiParams) {
        HttpUtils.post(context, Api.POST_PAY_RESULT, apiParams, callback);
    }

    /**
     * Unlike the other builders, the token goes under the key token, not access_token.
     */
    public static ApiParams getParamForCommitPayResult(String token, String ordersn, String status) {
        ApiParams apiParams = new ApiParams()
                .append("token", token)
                .append("ordersn", ordersn)
                .append("status", status)
                ;
        return apiParams;
    }

    /**
     * The type field is fixed to "property"; only session_id, corp_id, app_id and house_id vary
     * from call to call.
     */
    public void getPropertyFeeNotice(Context context, String session_id, String corp_id, String app_id, String  houseId) {
        ApiParams apiParams = new ApiParams()
                .append("session_id", session_id)
                .append("corp_id", corp_id)
                .append("app_id", app_id)
                .append("house_id", houseId)
                .append("type", "property")
                ;
        HttpUtils.get(context, Api.GET_PROPERTY_FEE_MESSAGE, apiParams, callback);
    }

    public void getPropertyFeePaidList(Context context, String session_id, String app_id, String houseId, String corp_id) {
        ApiParams apiParams = new ApiParams()
                .append("session_id", session_id)
                .append("house_id", houseId)
                .append("corp_id", corp_id)
                ;
        HttpUtils.get(context, Api.GET_PROPERTY_FEE_PAID_LIST, apiParams, callback);
    }


}
