/*
 * Sends promotion requests (goods list and detail, order list, order submission, payment result
 * and repayment) through HttpUtils. Each request reports to the one ResponseResultCallBack passed
 * to the constructor. The goods calls authenticate with access_token, while the order and payment
 * calls send a token field instead.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class PromotionDao {
    private ResponseResultCallBack responseResultCallBack;
    public PromotionDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack  = responseResultCallBack;
    }

    /**
     * locationCount goes out as location next to a fixed count of 20, together with row_id.
     */
    public void getPromotionGoodsList(Context context, String accessToken, String rowId, int locationCount) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("row_id",rowId);
        params.append("location", locationCount+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.GET_PROMOTION_GOODS_LIST, params, responseResultCallBack);

    }

    public void getPromotionGoodsDetail(Context context, String accessToken, String id, String rowId) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("id", id);
        params.append("row_id", rowId);
        HttpUtils.get(context, Api.GET_PROMOTION_GOODS_DETAIL, params, responseResultCallBack);
    }

    /**
     * The fixed value for=person is sent along with the paging fields location and count 20.
     */
    public void getPromotionOrderList(Context context, String token, int location) {
        ApiParams params = new ApiParams();
        params.append("token", token);
        params.append("location", location+"");
        params.append("count", "20");
        params.append("for", "person");
        HttpUtils.get(context, Api.GET_GBORDER, params, responseResultCallBack);
    }

    /**
     * Every value is posted as given: totalPrice goes out as amount and bindId as bindid. Nothing
     * is computed or checked here.
     */
    public void commitPromotionOrder(Context context, String token, String ga_id, String bindId,
                                     String nums, String totalPrice, String payWay,
                                     String shippingCode, String order_msg) {
        ApiParams params = new ApiParams();
        params.append("token",token);
        params.append("ga_id",ga_id);
        params.append("nums",nums);
        params.append("order_msg", order_msg);
        params.append("bindid", bindId);
        params.append("pay_way",payWay);
        params.append("amount", totalPrice);
        params.append("shipping_code", shippingCode);
        HttpUtils.post(context,Api.COMMIT_PROMOTION_ORDER,params, responseResultCallBack);
    }

    /**
     * The caller supplies the whole set of payment-result params.
     */
    public void commitResultForPay(Context context, ApiParams params){
        HttpUtils.post(context, Api.PROMOTION_PAY_RESULT, params, responseResultCallBack);

    }

    public void commitAgain(Context context, String promotionId, String tokenId, String type) {
        // Chains the two append calls on one ApiParams; only token and order_id are sent.
        ApiParams params = new ApiParams().append("token",tokenId).append("order_id",promotionId);
        HttpUtils.post(context, Api.PROMOTION_PAY_AGAIN, params, responseResultCallBack);
    }
}
