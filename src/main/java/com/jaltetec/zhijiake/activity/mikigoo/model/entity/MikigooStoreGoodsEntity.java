/*
 * Serializable holder for one supplier's goods: supplier id and name, subtotal, carriage, item
 * count as an int, buyer note, minimum transport fee and its SKUs.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MikigooStoreGoodsEntity implements Serializable {
    public String providerId;				//供应商ID
    public String providerName;   			//供应商名称
    public String subTotal;			//商品小计
    public String seller_carriage;			//物流费用
    public int subNums;			//商品数量
    public String buyers_msg;			//用户留言
    public String minTransportFee;		//最低物流费
    public ArrayList<MikigooGoodsSkuEntity> skus;		//商品信息数组
}
