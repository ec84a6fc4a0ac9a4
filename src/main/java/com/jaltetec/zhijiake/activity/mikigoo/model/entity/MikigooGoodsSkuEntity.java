/*
 * Serializable SKU record with product id, name, image, stock, price, weight and promotion flag.
 * Its nested MikigooGoodsShippingEntity is serialized with it. Counts and weight are ints, while
 * prices stay strings.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;

public class MikigooGoodsSkuEntity implements Serializable {

    public String goodsCarriage;
    public MikigooGoodsShippingEntity shippingInfo;
    public String productImg;
    public int productNums;
    public String skuStr;
    public String skuNo;
    public boolean isPromote;
    public int productWeight;
    public String productId;
    public String productName;
    public String storage;
    public String realPrice;
}
