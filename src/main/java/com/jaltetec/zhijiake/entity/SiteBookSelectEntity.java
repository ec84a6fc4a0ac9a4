/*
 * Booking selection data: a venue detail id, a type, the list of bookable dates and the list of
 * places the user chose, each behind a getter and setter.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class SiteBookSelectEntity extends BaseEntity {
    /*场地详情id*/
    private int detail_id;
    /*类型*/
    private int type;
    /*可预约的日期*/
    private ArrayList<SiteBookSelectDateEntity> date;
    /*用户选择的数据集合*/
    private ArrayList<SiteBookSelectPlaceEntity> place_list;


    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The list itself is returned, not a copy, so edits by a caller change this object.
     */
    public ArrayList<SiteBookSelectDateEntity> getDate() {
        return date;
    }

    public void setDate(ArrayList<SiteBookSelectDateEntity> date) {
        this.date = date;
    }

    public ArrayList<SiteBookSelectPlaceEntity> getPlace_list() {
        return place_list;
    }

    public void setPlace_list(ArrayList<SiteBookSelectPlaceEntity> place_list) {
        this.place_list = place_list;
    }

}
