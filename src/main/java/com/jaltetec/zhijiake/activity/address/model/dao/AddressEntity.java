/*
 * Holds one delivery address in plain getters and setters; being Serializable, it can be put whole
 * into an Intent extra or Bundle.
 */
package com.jaltetec.zhijiake.activity.address.model.dao;

import java.io.Serializable;

/**
 * A delivery address; isdefault 1 marks the default one.
 */
public class AddressEntity implements Serializable {
    private String addrid;
    private String uname;
    private String mobile;
    private String address;
    /**
     * An int, so an address whose mark was never set reads as 0, which is not the default.
     */
    private int isdefault;

    public String getAddrid() {
        return addrid;
    }

    public void setAddrid(String addrid) {
        this.addrid = addrid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
