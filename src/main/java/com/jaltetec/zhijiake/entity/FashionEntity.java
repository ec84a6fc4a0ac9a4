/*
 * Extends BaseEntity with a title, count, image and post time as strings, and two int fields,
 * is_liked and article_id.
 */
package com.jaltetec.zhijiake.entity;

public class FashionEntity extends BaseEntity {
    public String title;
    public String count;
    public String img;
    public int is_liked;
    public int article_id;
    public String post_time;
}
