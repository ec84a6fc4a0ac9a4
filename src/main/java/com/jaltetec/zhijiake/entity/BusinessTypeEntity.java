package com.jaltetec.zhijiake.entity;

/**
 * A business circle category; cid "0" stands for all.
 */
public class BusinessTypeEntity {
    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
