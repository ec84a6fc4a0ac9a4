/*
 * Serializable shipping-fee record: fee id and type, shipping flag, price and quantity strings,
 * and a list of price ranges.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MikigooGoodsShippingEntity implements Serializable {

    public String xprice;
    public String feeType;
    public String sprice;
    public String xnum;
    public String feeId;
    public ArrayList<PriceRangeEntity> priceRange;
    public String isShipping;
    public String snum;
}
