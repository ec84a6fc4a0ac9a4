/*
 * Holds one place as a name, a number and its list of time slots, each a
 * SiteBookSelectPlaceDetailEntity; the list is stored and returned as the same object, so editing
 * the returned list edits the place.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * A place of a site with its time slots.
 */
public class SiteBookSelectPlaceEntity {
    private String name;
    private int place_num;
    private ArrayList<SiteBookSelectPlaceDetailEntity> place_detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlace_num() {
        return place_num;
    }

    public void setPlace_num(int place_num) {
        this.place_num = place_num;
    }

    public ArrayList<SiteBookSelectPlaceDetailEntity> getPlace_detail() {
        return place_detail;
    }

    public void setPlace_detail(ArrayList<SiteBookSelectPlaceDetailEntity> place_detail) {
        this.place_detail = place_detail;
    }
}
