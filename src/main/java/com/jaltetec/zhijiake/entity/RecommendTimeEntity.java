/*
 * Serializable bean holding a suggested slot as three strings, date, hour and period, each stored
 * and returned unchanged; no field is parsed, so their formats are whatever the setter received.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * The suggested delivery slot.
 */
public class RecommendTimeEntity implements Serializable {
    private String date;
    private String hour;
    private String period;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
