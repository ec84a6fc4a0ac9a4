/*
 * Holds one day's date and timestamp, both as text, with that day's hour frames and a recommended
 * time. Being Serializable lets it go into an Intent or Bundle inside a Serializable list.
 * TimeFrameEntity is Serializable too, which the list field needs for that to work.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Delivery hours of one day; passed to the time choice screen inside a Serializable list.
 */
public class StoreHoursEntity implements Serializable {
    private String date;
    private String timestamp;
    private ArrayList<TimeFrameEntity> list;
    private RecommendTimeEntity recommend_time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public ArrayList<TimeFrameEntity> getList() {
        return list;
    }

    public void setList(ArrayList<TimeFrameEntity> list) {
        this.list = list;
    }

    public RecommendTimeEntity getRecommend_time() {
        return recommend_time;
    }

    public void setRecommend_time(RecommendTimeEntity recommend_time) {
        this.recommend_time = recommend_time;
    }
}
