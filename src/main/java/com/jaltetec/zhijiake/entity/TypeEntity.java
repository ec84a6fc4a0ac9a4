package com.jaltetec.zhijiake.entity;

/**
 * One filter choice of a pop-up list: id sent to the server, name shown.
 */
public class TypeEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
