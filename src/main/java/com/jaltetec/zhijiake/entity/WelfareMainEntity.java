/*
 * A type and name pair, both strings, held in public fields.
 */
package com.jaltetec.zhijiake.entity;

public class WelfareMainEntity {
    public String type;
    public String name;
}
