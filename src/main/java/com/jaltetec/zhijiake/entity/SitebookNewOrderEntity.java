/*
 * Holds one booking order as plain fields with getters and setters and no checks. The three lists
 * (pics, restype, ordertime) are stored and returned as the same objects, so editing a returned
 * list edits the order. The day is one string, while the times on that day are a list.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * One site booking order; operate names the action the row button offers.
 */
public class SitebookNewOrderEntity {
    /**
     * The order id is an int, while slot ids in SiteBookSelectPlaceDetailEntity are strings.
     */
    private int id;
    private String name;
    private ArrayList<String> pics;
    private String contact;
    private ArrayList<String> restype;
    private String status_name;
    private String orderday;
    private ArrayList<String> ordertime;
    /**
     * The amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private int payway;
    /**
     * Being an int, an order whose operate was never set reads 0 here, as payway does.
     */
    private int operate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public ArrayList<String> getRestype() {
        return restype;
    }

    public void setRestype(ArrayList<String> restype) {
        this.restype = restype;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getOrderday() {
        return orderday;
    }

    public void setOrderday(String orderday) {
        this.orderday = orderday;
    }

    public ArrayList<String> getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(ArrayList<String> ordertime) {
        this.ordertime = ordertime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
