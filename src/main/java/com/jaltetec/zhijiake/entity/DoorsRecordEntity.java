/*
 * Holds one door record as two public strings: the door name and the open time.
 */
package com.jaltetec.zhijiake.entity;

public class DoorsRecordEntity {
    public String door_name;
    public String open_time;
}
