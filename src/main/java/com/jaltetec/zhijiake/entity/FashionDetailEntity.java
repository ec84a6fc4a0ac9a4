/*
 * Bean for an article's title, time and body, the fields of the one product it links to, an int
 * liked flag, and its list of FashionCommentEntity comments. Each field has a matching getter and
 * setter with no checks or conversion.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * A fashion article with its linked shop product, first comments and the liked flag.
 */
public class FashionDetailEntity {
    private String title;
    private String time;
    private String content;
    /**
     * Accessor names keep the underscore, so bean introspection yields the property product_name,
     * the same as the field; renaming the getter to getProductName would change that property.
     */
    private String product_name;
    private String product_price;
    private String product_img;
    private String product_pid;
    private String product_sku_no;
    /**
     * Stored as an int, not a boolean, so the raw flag value passes through unchanged; nothing
     * here decides which numbers mean liked.
     */
    private int is_liked;
    /**
     * Null until set, and it holds only the comments supplied with the article.
     */
    private ArrayList<FashionCommentEntity> comment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getProduct_pid() {
        return product_pid;
    }

    public void setProduct_pid(String product_pid) {
        this.product_pid = product_pid;
    }

    public String getProduct_sku_no() {
        return product_sku_no;
    }

    public void setProduct_sku_no(String product_sku_no) {
        this.product_sku_no = product_sku_no;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public ArrayList<FashionCommentEntity> getComment() {
        return comment;
    }

    public void setComment(ArrayList<FashionCommentEntity> comment) {
        this.comment = comment;
    }
}
