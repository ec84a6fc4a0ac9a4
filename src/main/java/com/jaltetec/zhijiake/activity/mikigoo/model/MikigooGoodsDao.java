/*
 * Builds request parameters for product and order calls and sends them with HttpUtils, passing the
 * caller's Callback straight through. Every request carries the access token as session_id.
 * Collection, cart deletion and order submission use POST, while the scan lookup and the default
 * order data use GET. Nothing is parsed here, so results arrive only through the callback.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;

import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class MikigooGoodsDao {

    //收藏操作
    public void collecionAction(Context context, String acesssToken, String skuNo, String pId, boolean isCollect, Callback callBack) {
        final String ADD_COLLECTION = UrlConfig.ADD_COLLECTION;
        final String CANCEL_COLLECTION = UrlConfig.CANCEL_COLLECTION;

        // isCollect picks the endpoint: adding sends pId as pid, while cancelling sends the same
        // argument as fav_id, so on a cancel the value given as pId is what the server receives as
        // fav_id.
        String url = ADD_COLLECTION;
        ApiParams params = new ApiParams();
        if (isCollect) {
            //收藏
            url = ADD_COLLECTION;
            params.append("pid", pId);
        } else {
            //取消收藏
            url = CANCEL_COLLECTION;
            params.append("fav_id", pId);
        }

        params.append("session_id", acesssToken);
        // sku_no is sent in both cases.
        params.append("sku_no", skuNo);

        HttpUtils.post(context, url, params, callBack);
    }

    /**
     * 二维码作获取商品sku或者pid
     */
    public void getGoodsSkuOrIdByCode(Context context, String acesssToken, String codeParam, Callback callBack) {
        final String requestUrl = UrlConfig.GET_GOODS_INFO_BY_SCAN_RESULT;
        ApiParams params = new ApiParams();
        params.append("rsa", "YOUR_RSA_KEY");
        params.append("session_id", acesssToken);
        // The scanned code goes out as upc, together with the session and a fixed rsa parameter.
        params.append("upc", codeParam);
        HttpUtils.get(context, requestUrl, params, callBack);
    }

    /**
     * 删除购物项
     */
    public void deleteScartData(Context context, String access_token, String skusParam, Callback callBack) {
        ApiParams params = new ApiParams();
        params.append("session_id", access_token);
        params.append("checkedSkus", skusParam);
        HttpUtils.post(context, UrlConfig.DELETE_SCART_DATA, params, callBack);
    }

    /**
     * Fetches the user's default data for an order and sends the caller-built parameter string
     * unchanged as param; commitOrder below posts the same two fields to the submit endpoint.
     */
    public void getDefaultDataForOrder(Context context, String accessToken, String paramStr, Callback callBack) {
        ApiParams params = new ApiParams();
        params.append("session_id", accessToken);
        params.append("param", paramStr);
        HttpUtils.get(context, UrlConfig.GET_USER_DEFAULT_INFO, params, callBack);
    }

    // 提交订单到服务器
    public void commitOrder(Context context, String accessToken, String paramStr, Callback callBack) {
        ApiParams params = new ApiParams();
        params.append("session_id", accessToken);
        params.append("param", paramStr);
        HttpUtils.post(context, UrlConfig.SUBMIT_ORDER_NEW, params, callBack);
    }

}
