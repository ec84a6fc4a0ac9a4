/*
 * Plain Serializable bean for the user's name, account, sex and portrait address. All four fields
 * are Strings with unchecked accessors, which keeps the whole object serializable.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * The user's base info; passed to the owner info screen as a Serializable extra.
 */
public class PersonCenterEntity implements Serializable {
    private String uname;
    private String account;
    /**
     * Sex is kept as text, and this class defines no set of allowed values.
     */
    private String sex;
    private String portait;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPortait() {
        return portait;
    }

    public void setPortait(String portait) {
        this.portait = portait;
    }
}
