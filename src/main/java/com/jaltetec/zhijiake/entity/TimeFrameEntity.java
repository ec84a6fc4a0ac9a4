/*
 * Holds one hour as text with its period strings. It is Serializable so it can travel inside a
 * serialized StoreHoursEntity, and the period list is kept as given, not copied.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A delivery hour with its periods.
 */
public class TimeFrameEntity implements Serializable {
    private String hour;
    private ArrayList<String> period;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public ArrayList<String> getPeriod() {
        return period;
    }

    public void setPeriod(ArrayList<String> period) {
        this.period = period;
    }
}
