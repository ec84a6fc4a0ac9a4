/*
 * Serializable neighbour post by the user: author, origin, time, text, comment and like counts,
 * liked flag held as strings, and picture URLs.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NeighborMyReleaseEntity implements Serializable {
    public String id;
    public String uid;//:是否关注"评论者id",
    public String avatar;
    public String name;
    public String from;
    public String addtime;
    public String content;
    public String comment_nums;
    public String liked_nums;
    public String is_liked;
    public ArrayList<String> pics;
}
