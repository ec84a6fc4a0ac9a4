/*
 * Plain serializable holder for one store in the cart: store id and name, buyer note, carriage,
 * subtotal, discount and original totals, minimum transport fee and its goods as
 * MikigooGoodsEntity items.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MikigooSellerEntity implements Serializable {
    public String store_id;            //商店ID
    public String store_name;            //商店名称
    public String buyers_msg;           //用户留言
    public String seller_carriage;    //物流费用
    public String xiaoji;            //进货小计
    public String discount_total_fee;    //优惠总金额
    public ArrayList<MikigooGoodsEntity> goods_list; //购物车商品
    public String min_transport_fee;
    public String logisticsName;    //物流费用说明
    public String origin_total_fee;
}
