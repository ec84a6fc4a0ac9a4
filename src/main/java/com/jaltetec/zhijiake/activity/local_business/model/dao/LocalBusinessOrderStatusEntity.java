/*
 * Holds one entry of an order's status log returned by getOrderStatusList: a status description
 * and its optime, both plain Strings with no parsing.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import java.io.Serializable;

public class LocalBusinessOrderStatusEntity implements Serializable {

    /**
     * statedes : 已下单
     */

    private String statedes;
    private String optime;

    public String getStatedes() {
        return statedes;
    }

    public void setStatedes(String statedes) {
        this.statedes = statedes;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }
}
