/*
 * Contract for promotion goods: listing and detail, placing orders, paging through the user's
 * orders, resubmitting and reporting payment results. Results arrive through a
 * ResponseResultCallBack.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public interface IPromotionModel {
    public void getPromotionGoodsList(Context context,String userId,String dismountGroupId,int index,ResponseResultCallBack callback);
    public void getPromotionGoodsDetail(Context context,String userId,String goodsId,String viewType,ResponseResultCallBack callback);

    /**
     * The count, contact details and address are all passed as strings.
     */
    public void commitPromotionOrder(Context context,String userId,String goodsId,String count,String username,String sex,String mobile
                                      ,String address,String payType ,ResponseResultCallBack callback);
    public void getPromotionOrderList(Context context,String userId,int index,ResponseResultCallBack callback);

    public void commitAgain(Context context,String userId,String payType,String length,ResponseResultCallBack callback);
    /**
     * The payment result goes in an ApiParams that the caller assembles.
     */
    public void commitResultForPay(Context context,ApiParams apiParams,ResponseResultCallBack callback);

}
