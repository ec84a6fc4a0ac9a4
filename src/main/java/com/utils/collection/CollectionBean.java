/*
 * Mutable holder in which every field is public and each setter only assigns its argument, so
 * callers may fill it either way. Nothing is checked or defaulted, and any field left unset stays
 * null.
 */
package com.utils.collection;

import java.util.ArrayList;

/**
 * Device, session and page-visit data sent to the statistics service as JSON.
 */
public class CollectionBean {

    /**
     * Coordinates, times and versions are all kept as text; only action_list is not a String.
     */
    public String location_ip;
    public String location_latitude;
    public String location_longitude;
    /**
     * Log-in and log-out times are plain strings; their format is whatever the caller writes.
     */
    public String log_in_time;
    public String log_out_time;
    public String os_model;
    public String os_unique;
    public String os_version;
    public String resolution;
    public String session_id;
    public String zj_version;
    public ArrayList<AnalyticsBean> action_list;

    public void setLocation_ip(String location_ip) {
        this.location_ip = location_ip;
    }

    public void setLocation_latitude(String location_latitude) {
        this.location_latitude = location_latitude;
    }

    public void setLocation_longitude(String location_longitude) {
        this.location_longitude = location_longitude;
    }

    public void setLog_in_time(String log_in_time) {
        this.log_in_time = log_in_time;
    }

    public void setLog_out_time(String log_out_time) {
        this.log_out_time = log_out_time;
    }

    public void setOs_model(String os_model) {
        this.os_model = os_model;
    }

    public void setOs_unique(String os_unique) {
        this.os_unique = os_unique;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setZj_version(String zj_version) {
        this.zj_version = zj_version;
    }

    /**
     * Keeps the caller's list itself, not a copy, so entries added to that list later also belong
     * to this bean.
     */
    public void setAction_list(ArrayList<AnalyticsBean> action_list) {
        this.action_list = action_list;
    }
}
