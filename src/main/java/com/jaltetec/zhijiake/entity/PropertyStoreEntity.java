package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A Serializable store bundle: categories, a shipping configuration and a goods list, kept in
 * private fields behind getters and setters. The accessors pass references through as they are, so
 * a list taken from a getter is the same list the object holds. PropertyConfigBean holds the two
 * shipping values.
 */
public class PropertyStoreEntity implements Serializable {

    private ArrayList<PropertyCategoryEntity> category;
    private PropertyConfigBean shipping;
    private ArrayList<PropertyGoodsEntity> goods_list;

    public ArrayList<PropertyCategoryEntity> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<PropertyCategoryEntity> category) {
        this.category = category;
    }

    public ArrayList<PropertyGoodsEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(ArrayList<PropertyGoodsEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public PropertyConfigBean getShipping() {
        return shipping;
    }

    public void setShipping(PropertyConfigBean shipping) {
        this.shipping = shipping;
    }

    /**
     * Declared static, so an instance holds no reference to an enclosing PropertyStoreEntity. It
     * is Serializable because it is stored in the shipping field.
     */
    public static class PropertyConfigBean implements Serializable {


        /**
         * Both fees are Strings; any arithmetic on them needs parsing elsewhere.
         */
        private String min_fee;
        private String shipping_fee;

        public String getMin_fee() {
            return min_fee;
        }

        public void setMin_fee(String min_fee) {
            this.min_fee = min_fee;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }
    }


}
