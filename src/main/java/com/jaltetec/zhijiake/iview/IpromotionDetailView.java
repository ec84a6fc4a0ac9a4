/*
 * Promotion detail screen contract, on top of the base loading states. Setters fill title, time,
 * tips, address, owner name and avatar, and a large image. They also fill a small goods card with
 * name, image, price and seller count. stepToPayment receives the PromotionEntity, and
 * stepToPromotionSellerDetail takes an Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

public interface IpromotionDetailView extends IBaseLoadingView {

    void setContentTitle(String contentTitle);

    void setTime(String time);

    void setTips(String tips);

    void setAddress(String address);

    void showAvatarView(String avatar);

    void setOwnerName(String ownerName);

    void showBigImg(String bigImgUrl);

    void setSmallGoodsName(String smallGoodsName);

    void showSmallerGoodsImg(String smallGoodsImgUrl);

    void setSmallerPrice(String smallerPrice);

    /**
     * Takes the seller count text and the goods unit together.
     */
    void setSmallSellerNum(String sellername,String goodsUnit);

    void showGoodsDetail(String goodsDetail);

    void showToast(String msg);

    void stepToPayment(PromotionEntity promotion);

    void stepToPromotionSellerDetail(Intent intent);
}
