/*
 * A weekday with start and end times, all kept as strings, serializable through java.io.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class SiteBookRuleEntity implements Serializable {
    /*星期*/
    public String week;
    /*开始时间*/
    public String starttime;
    /*结束时间*/
    public String endtime;
}
