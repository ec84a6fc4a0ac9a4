/*
 * Plain bean for one fee line: id, name, charge and discount, all strings with unchecked getters
 * and setters. FeeRcordYearsEntity holds a list of these for each order.
 */
package com.jaltetec.zhijiake.entity;

/**
 * One fee line of a paid order.
 */
public class ProfeeRcordDetailEntity {
    private String fee_id;
    private String fee_name;
    /**
     * Amounts stay text, so nothing is parsed or rounded here.
     */
    private String charge;
    private String discount;

    public String getFee_id() {
        return fee_id;
    }

    public void setFee_id(String fee_id) {
        this.fee_id = fee_id;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
