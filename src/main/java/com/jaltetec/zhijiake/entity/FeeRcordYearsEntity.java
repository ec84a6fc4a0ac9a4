/*
 * Bean for one order's number, post time, prepay flag, amount, discount, handling fee, payment
 * type, status and its list of ProfeeRcordDetailEntity fee lines, each with a plain getter and
 * setter. PropertyFeeRcordEntity groups these orders by year.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * One paid property fee order with its fee lines.
 */
public class FeeRcordYearsEntity {
    private String order_sn;
    private String post_time;
    /**
     * An int flag, unlike the text fields around it; no value of it is interpreted here.
     */
    private int is_prepay;
    /**
     * Money values stay strings, so no rounding or parsing happens in this class, and any sum
     * needs an explicit conversion by the caller.
     */
    private String amount;
    private String discount;
    private String handling_fee;
    private String pay_type;
    private String status;
    /**
     * Null until set; each element is one fee line of this order.
     */
    private ArrayList<ProfeeRcordDetailEntity> detail;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public int getIs_prepay() {
        return is_prepay;
    }

    public void setIs_prepay(int is_prepay) {
        this.is_prepay = is_prepay;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getHandling_fee() {
        return handling_fee;
    }

    public void setHandling_fee(String handling_fee) {
        this.handling_fee = handling_fee;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<ProfeeRcordDetailEntity> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ProfeeRcordDetailEntity> detail) {
        this.detail = detail;
    }
}
