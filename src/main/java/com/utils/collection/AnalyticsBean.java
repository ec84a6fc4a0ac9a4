/*
 * A serializable record of one page visit, holding start time, end time, page id and row id as
 * strings. CollectionDao fills it and serializes lists of it to JSON, where the getter names
 * supply the keys.
 */
package com.utils.collection;

import java.io.Serializable;

public class AnalyticsBean implements Serializable{

    /**
     * Fixed so that instances serialized earlier still deserialize after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    private String visit_time;
    private String end_time;
    private String page_id;
    private String row_id;
    public String getVisit_time() {
        return visit_time;
    }
    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }
    public String getEnd_time() {
        return end_time;
    }
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
    public String getPage_id() {
        return page_id;
    }
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
    public String getRow_id() {
        return row_id;
    }
    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

}
