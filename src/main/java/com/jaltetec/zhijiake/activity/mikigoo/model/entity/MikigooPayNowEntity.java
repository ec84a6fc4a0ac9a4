/*
 * Plain data holder for a pay-now result: total and payable amounts, status, discount, pay type,
 * delivery fee, receiver address, and the orders it covers as MikigooOrderEntity items.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import com.jaltetec.zhijiake.entity.AddressEntity;

import java.util.ArrayList;

public class MikigooPayNowEntity {
    public String amount;		//订单总金额
    public String pay_amount;
    public String status_desc;		//订单状态说明
    public String discount;			//折扣金额
    public String pay_type;			//支付方式id
    public String order_delivery;		//物流费用
    public AddressEntity user_address_info;		//收货人地址信息
    public ArrayList<MikigooOrderEntity> order_detail;		//订单列表
}
