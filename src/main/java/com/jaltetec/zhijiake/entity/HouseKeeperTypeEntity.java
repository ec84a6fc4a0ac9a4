/*
 * Plain bean pairing a service type id with its display name, both strings, set and read through
 * accessors without checks.
 */
package com.jaltetec.zhijiake.entity;

/**
 * A housekeeper service type.
 */
public class HouseKeeperTypeEntity {
    private String typeid;
    private String typename;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
