/*
 * Holds the detail of one order: its number and time, the delivery contact, note, payment way,
 * fees and the ordered products, as plain getters and setters.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import java.util.ArrayList;

/**
 * Detail of a local shop order.
 */
public class LocalBusinessOrderDetailEntity {
    private String ordersn;
    private String createtime;
    private String uname;
    private String mobile;
    private String address;
    private String note;
    /**
     * Kept as text as the server sends it; what each value names is not decoded here.
     */
    private String payway;
    /**
     * distfee and amount are strings, so any sum or comparison needs them parsed first.
     */
    private String distfee;
    private String amount;
    /**
     * Reuses LocalGoodsEntity, whose nums carries the ordered quantity of each product.
     */
    private ArrayList<LocalGoodsEntity> goods;

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getDistfee() {
        return distfee;
    }

    public void setDistfee(String distfee) {
        this.distfee = distfee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public ArrayList<LocalGoodsEntity> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<LocalGoodsEntity> goods) {
        this.goods = goods;
    }
}
