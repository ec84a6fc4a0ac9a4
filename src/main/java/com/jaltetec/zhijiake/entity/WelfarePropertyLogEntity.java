/*
 * One log row: time, title and money amount, all as strings.
 */
package com.jaltetec.zhijiake.entity;

public class WelfarePropertyLogEntity {
    public String time;
    public String title;
    public String money;
}
