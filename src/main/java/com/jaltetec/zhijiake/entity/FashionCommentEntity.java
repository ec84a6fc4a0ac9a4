/*
 * Plain bean for a comment's author avatar and name, its time and its text, each stored as given
 * with a getter and setter and no checks; time stays a string, so it keeps whatever form it
 * arrives in.
 */
package com.jaltetec.zhijiake.entity;

/**
 * One comment on a fashion article.
 */
public class FashionCommentEntity {
    private String avatar;
    private String name;
    private String time;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
