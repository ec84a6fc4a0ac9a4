/*
 * Serializable holder for a single string flag, is_open, read and written through a plain getter
 * and setter.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class PushConfigEntity implements Serializable {

    /**
     * is_open : 0
     */

    private String is_open;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }
}
