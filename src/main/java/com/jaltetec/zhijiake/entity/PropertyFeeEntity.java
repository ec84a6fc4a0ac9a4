/*
 * Extends BaseEntity with one fee line's meter readings, rate and amounts. Only res_type is
 * numeric; every other field is a String.
 */
package com.jaltetec.zhijiake.entity;

public class PropertyFeeEntity extends BaseEntity {

    public String fee_id;
    public String fee_type;
    public String now_quantity;
    public int res_type;
    public String now_reading;
    public String last_reading;
    public String used_reading;
    public String rate;
    public String owe_amount;
    public String act_occurred_amount;
    public String act_amount;
}
