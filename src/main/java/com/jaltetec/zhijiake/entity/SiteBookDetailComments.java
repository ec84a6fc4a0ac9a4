/*
 * Plain bean for a comment's avatar, user name, creation time, text, score and picture list, with
 * unchecked accessors. Unlike the site detail, it has no Serializable or Parcelable support.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * One comment on a site: user, time, text, score and photos.
 */
public class SiteBookDetailComments {
    private String avatar;
    private String user_name;
    private String create_time;
    private String comment;
    /**
     * A float with no range check; any value set, including a negative one, is kept.
     */
    private float score;
    /**
     * Stays null unless set.
     */
    private ArrayList<String> imgs;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
