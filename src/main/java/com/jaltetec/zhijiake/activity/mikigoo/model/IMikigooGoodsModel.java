/*
 * Declares the product-side network calls, which collect or uncollect a product, turn a scanned
 * code into a sku or product id, and delete cart items, each reporting through a Callback.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface IMikigooGoodsModel {

    //收藏操作
    public void collecionAction(Context context, String acesssToken, String skuNo, String pId, boolean isCollect, Callback callBack);

    /**
     * 二维码作获取商品sku或者pid
     */
    public void getGoodsSkuOrIdByCode(Context context, String acesssToken, String codeParam, Callback callBack);

    /**
     * 删除购物项
     */
    public void deleteScartData(Context context, String access_token, String skusParam, Callback callBack);

}
