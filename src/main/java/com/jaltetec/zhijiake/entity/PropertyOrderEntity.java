/*
 * An order record extending BaseEntity, with no methods. Amounts, fees and times are Strings,
 * while count and payment_id are ints. The delivery address is one AddressEntity, the images are a
 * list of Strings and the items are a list of GoodsEntity.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class PropertyOrderEntity extends BaseEntity {

    public String order_id;
    public String order_sn;
    public int count;
    public String deliver_mobile;
    public String order_time;
    public String order_state;
    public String status_desc;
    public String deliver_stime;
    public String deliver_etime;
    public String deliver_name;
    public String deliver_period;
    public String order_amount;
    public String order_discount;
    public String order_delivery;
    public String min_fee;
    public String shipping_fee;
    public String app_id;
    public String pay_type;
    public String order_message;
    public String refund_state;
    public String refund_id;
    public String cancel_reason;
    public AddressEntity user_address_info;
    public int payment_id;
    public ArrayList<String> img_list;
    /**
     * Holds the ordered items; a list of GoodsEntity objects, unlike img_list, which holds
     * Strings.
     */
    public ArrayList<GoodsEntity> goods_list;

}
