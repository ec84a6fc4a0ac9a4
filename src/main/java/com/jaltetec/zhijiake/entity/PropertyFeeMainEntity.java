/*
 * Extends BaseEntity with fee-wide settings (rate, discount remark, pay way, notice, welfare
 * amount) and a list of PropertyFeeByMonthEntity.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class PropertyFeeMainEntity extends BaseEntity{

    public String fee_rate;
    public String discount_remark;
    public String pay_way;
    public String notice;
    public String welfare_amount;
    public ArrayList<PropertyFeeByMonthEntity> fee_list;
}
