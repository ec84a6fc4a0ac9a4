package com.jaltetec.zhijiake.entity;

/**
 * Push payload whose values, rowId included, are all held as strings.
 */
public class PushEntity {

    /**
     * rowId : 1265
     * type : b
     * url : game/activity_detail
     * uid : 54ga2vwi8
     * corp_id : 5b30027abdb1c
     */

    public String rowId;
    public String type;
    public String url;
    public String uid;
    public String corp_id;
}
