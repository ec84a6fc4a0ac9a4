package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * The post of a neighbour detail.
 */
public class DetailContentEntity {
    private String avatar;
    private String name;
    private String addtime;
    private String from;
    private String content;
    private ArrayList<String> pics;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getPics() {
        return pics;
    }
}
