package com.jaltetec.zhijiake.entity;

/**
 * Push detail record. posttime and sourceid stay strings, while isread and fromtype are ints.
 */
public class PushDetailEntity {

    /**
     * title : 会所活动
     * posttime : 1558675200
     * isread : 1
     * sourceid : 280
     * fromtype : 2
     */

    public String title;
    public String posttime;
    public int isread;
    public String sourceid;
    public int fromtype;
}
