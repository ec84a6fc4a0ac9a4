/*
 * Plain data holder for one order: ids, receiver address, store, time, goods count, amounts,
 * courier details, status and refund link, each a public field with no logic. Money and the
 * timestamp are kept as strings and count as an int. Unset list fields such as product_list and
 * img_list default to null, and MikigooPayNowEntity nests a list of these in order_detail.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.GoodsEntity;

import java.util.ArrayList;

public class MikigooOrderEntity {
    public String order_id;				//基本订单ID
    public String order_sn;				//订单编号
    public AddressEntity user_address_info;		//收货人地址信息
    public String store_name;			//店铺名称
    public String order_time;			//下单时间戳
    public int count;					//订单商品数
    public String order_amount;		//订单金额
    public String express_code;		//快递号
    public String express_name;		//快递公司名称
    public String shipping_info;		//快递明细说明
    public String coupon_money;		//代金券
    public String discount;
    public ArrayList<GoodsEntity> product_list;		//商品列表
    public String order_discount;		//折扣金额
    public String order_note;			//用户留言
    public String pay_type;			//支付方式id
    public String order_delivery;		//物流费用
    public String order_status;		//订单状态
    public String status_desc;			//订单状态说明
    public String refund_id;			//退款申请记录id
    public String order_expire;
    public ArrayList<String> img_list;
}
