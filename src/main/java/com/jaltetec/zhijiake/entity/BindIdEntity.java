/*
 * Serializable holder for one bind id string, with a getter and a setter.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class BindIdEntity implements Serializable {
    private String bindid;

    public String getBindid() {
        return bindid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }
}
