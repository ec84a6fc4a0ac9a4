/*
 * Read-only holder for one post: author avatar and name, time, source, text and picture list,
 * exposed both as public fields and through getters.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * The post of a neighbour detail; public fields, so fastjson fills them.
 */
public class DetailContentEntity {
    public String avatar;
    public String name;
    public String addtime;
    public String from;
    public String content;
    /**
     * Stays null unless it is set.
     */
    public ArrayList<String> pics;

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
