package com.jaltetec.zhijiake.entity;

/**
 * Custom content of a push message: p names the screen, id the record, badge the count.
 */
public class CustomContentBean {
    private String p;
    private int id;
    private String badge;

    public String getP() {
        return p;
    }

    public int getId() {
        return id;
    }

    public String getBadge() {
        return badge;
    }
}
