/*
 * Pairs a category title with its products, the data behind one section of a sectioned product
 * list.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import java.util.ArrayList;

/**
 * A category of a local shop with its products.
 */
public class GoodsListEntity {
    private String title;
    /**
     * Null until set, so callers check it before counting the products.
     */
    private ArrayList<LocalGoodsEntity> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<LocalGoodsEntity> getData() {
        return data;
    }

    public void setData(ArrayList<LocalGoodsEntity> data) {
        this.data = data;
    }
}
