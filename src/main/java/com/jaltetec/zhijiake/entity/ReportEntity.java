/*
 * Plain data holder for one report, with private fields and matching getter and setter pairs only.
 * It implements neither Serializable nor Parcelable, so an instance cannot go into an Intent extra
 * or a Bundle as is.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class ReportEntity {

    /**
     * A primitive boolean, so it is false until set, and its getter uses the isAssessed form
     * instead of getAssessed.
     */
    private boolean assessed;
    private String av_id;
    private String content;
    private int type;
    private int status;
    private String create_time;
    /**
     * Stored and returned by reference; neither the setter nor the getter copies the list.
     */
    private ArrayList<String> picData;
    private String portait;
    private String depname;
    /**
     * Kept as a string, like star, so callers must parse it before counting or comparing it as a
     * number.
     */
    private String un_read_count;
    private String star;

    public boolean isAssessed() {
        return assessed;
    }

    public void setAssessed(boolean assessed) {
        this.assessed = assessed;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getAv_id() {
        return av_id;
    }

    public void setAv_id(String av_id) {
        this.av_id = av_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ArrayList<String> getPicData() {
        return picData;
    }

    public void setPicData(ArrayList<String> picData) {
        this.picData = picData;
    }

    public String getPortait() {
        return portait;
    }

    public void setPortait(String portait) {
        this.portait = portait;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getUn_read_count() {
        return un_read_count;
    }

    public void setUn_read_count(String un_read_count) {
        this.un_read_count = un_read_count;
    }
}
