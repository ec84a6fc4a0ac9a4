/*
 * Extends BaseEntity with one fee notice: numeric fnid, sender, time and content.
 */
package com.jaltetec.zhijiake.entity;

public class PropertyFeeMessageEntity extends BaseEntity {

    public int fnid;
    public String from;
    public String noticetime;
    public String content;
}
