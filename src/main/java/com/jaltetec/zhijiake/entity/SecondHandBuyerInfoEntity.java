/*
 * Serializable record of a buyer's name, phone, remark and purchase time, all stored as strings.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class SecondHandBuyerInfoEntity implements Serializable {
    public String buyer_name;
    public String buyer_phone;
    public String remark;
    public String buy_time;
}
