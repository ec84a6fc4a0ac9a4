package com.jaltetec.zhijiake.entity;

/**
 * A bookable time slot of a place; status 0 means it can not be chosen.
 */
public class SiteBookSelectPlaceDetailEntity {
    private String id;
    private String time;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
