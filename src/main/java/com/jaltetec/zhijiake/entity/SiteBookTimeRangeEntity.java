/*
 * A start and end time pair, both stored as strings.
 */
package com.jaltetec.zhijiake.entity;

public class SiteBookTimeRangeEntity {
    /*起始时间*/
    public String min_time;
    /*结束时间*/
    public String max_time;
}
