/*
 * Holds the detail of one used-car listing as public fields, mostly strings. Getters and setters
 * exist for only some fields; the others, from wcName through emission_standards, are read and
 * written directly. Implementing Serializable requires every field type to be serializable, which
 * holds for String, int and ArrayList of String.
 */
package com.jaltetec.zhijiake.activity.usedcar.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description 该类作用于信息详情
 */
public class UserCarDetailEntity implements Serializable {
    public String title;//标题


    public String tran_num;
    public String mileage;//里程
    public String getlicense_date;//上牌日期
    public String content;//信息详情
    public ArrayList<String> pic;
    public String annual_inspection;  //年检到期
    public String traffic_insurance;  //交强险到期
    public String vehicle_insurance;  //车辆保险到期
    public String sale_price;     //售价
    public String original_price;
    public String wcName;        //品牌
    public String wtName;        //车系
    public String wpName;        //车款
    public String lpName;        //车型
    public String lcName;        //颜色
    public String phone;

    public String emissionName;//排放标准
    /**
     * gearbox and emission_standards are primitive ints, so they read 0 rather than null when
     * never assigned.
     */
    public  int gearbox;
    public  int emission_standards;

    /**
     * Plain accessors: each getter returns the field itself and each setter stores its argument,
     * with no checks or conversion.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTran_num() {
        return tran_num;
    }

    public void setTran_num(String tran_num) {
        this.tran_num = tran_num;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getGetlicense_date() {
        return getlicense_date;
    }

    public void setGetlicense_date(String getlicense_date) {
        this.getlicense_date = getlicense_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the same list object held in pic, so changes made through it affect this entity.
     */
    public ArrayList<String> getPic() {
        return pic;
    }

    public void setPic(ArrayList<String> pic) {
        this.pic = pic;
    }

    public String getAnnual_inspection() {
        return annual_inspection;
    }

    public void setAnnual_inspection(String annual_inspection) {
        this.annual_inspection = annual_inspection;
    }

    public String getTraffic_insurance() {
        return traffic_insurance;
    }

    public void setTraffic_insurance(String traffic_insurance) {
        this.traffic_insurance = traffic_insurance;
    }

    public String getVehicle_insurance() {
        return vehicle_insurance;
    }

    public void setVehicle_insurance(String vehicle_insurance) {
        this.vehicle_insurance = vehicle_insurance;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Accessors for community, which is declared below them; like pic, the list is handed out and
     * stored by reference.
     */
    public ArrayList<String> getCommunity() {
        return community;
    }

    public void setCommunity(ArrayList<String> community) {
        this.community = community;
    }

    public ArrayList<String> community;


}
