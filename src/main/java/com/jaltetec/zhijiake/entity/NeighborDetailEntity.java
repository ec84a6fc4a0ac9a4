/*
 * Detail view of a neighbour post: the author, like and reply counts, the content, and the reply
 * and like lists.
 */
package com.jaltetec.zhijiake.entity;

import java.util.List;

public class NeighborDetailEntity {
    public String avatar;

    public String name;

    public String from;//来自某某小区",

    public int liked_total;//点赞数,

    public int reply_total;//评论数

    public DetailContentEntity detail;
    public List<NeighborCommEntity> reply_list;//:评论列表,
    public List<NeighborCommEntity> liked_list;//:点赞列表
}
