/*
 * Plain holder for an order placed on a promotion; ga_id is the link back to
 * PromotionEntity.ga_id. The class has no methods. Its pay_way is an int, unlike the String list
 * of the same name in PromotionEntity.
 */
package com.jaltetec.zhijiake.entity;

public class PromotionOrderEntity {

    public String order_id;
    public String order_sn;
    public String ga_id;
    public String title;
    public String goods_name;
    public String goods_img;
    public String sale_price;
    public String amount;
    public int pay_state;
    public int pay_way;
    public String order_state;
    public int shipping_code;
    public String shipping_name;
    public String pay_name;
    public String receive_phone;
    public String create_time;
    public int nums;
    public String prepay_id;
    public String expire_time;
    public String order_msg;
    public String organizer_name;
    public String organizer_phone;

}
