/*
 * Holds one store product's id, name, image, prices, xianshi values, storage and goods_can_buy as
 * strings, together with the int count the user picked. It can travel as Serializable or as
 * Parcelable. The Parcel path writes the nine strings in declaration order and then count, and the
 * Parcel constructor reached through CREATOR reads them back in the same order. Count is the only
 * field that is a primitive.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A property store product; count is the quantity the user has chosen.
 */
public class PropertyGoodsEntity implements Serializable, Parcelable {
    private String pid;
    private String pname;
    private String img;
    /**
     * Both prices stay strings, so any comparison or total needs parsing by the caller.
     */
    private String price;
    private String discount_price;
    private String xianshi_flag;
    private String xianshi_discount;
    private String storage;
    private String goods_can_buy;
    /**
     * Defaults to 0 on a new instance and has no bounds check; a negative or very large count is
     * stored unchanged.
     */
    private int count;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getXianshi_flag() {
        return xianshi_flag;
    }

    public void setXianshi_flag(String xianshi_flag) {
        this.xianshi_flag = xianshi_flag;
    }

    public String getXianshi_discount() {
        return xianshi_discount;
    }

    public void setXianshi_discount(String xianshi_discount) {
        this.xianshi_discount = xianshi_discount;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getGoods_can_buy() {
        return goods_can_buy;
    }

    public void setGoods_can_buy(String goods_can_buy) {
        this.goods_can_buy = goods_can_buy;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PropertyGoodsEntity() {
    }

    /**
     * Each field must be read with the same call type it was written with: nine readString calls,
     * then readInt. Reading count with readString, or at another position, would corrupt the
     * values read after it.
     */
    protected PropertyGoodsEntity(Parcel in) {
        pid = in.readString();
        pname = in.readString();
        img = in.readString();
        price = in.readString();
        discount_price = in.readString();
        xianshi_flag = in.readString();
        xianshi_discount = in.readString();
        storage = in.readString();
        goods_can_buy = in.readString();
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(pid);
        dest.writeString(pname);
        dest.writeString(img);
        dest.writeString(price);
        dest.writeString(discount_price);
        dest.writeString(xianshi_flag);
        dest.writeString(xianshi_discount);
        dest.writeString(storage);
        dest.writeString(goods_can_buy);
        dest.writeInt(count);
    }

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel. The two interfaces are
     * independent, so a new field must be made serializable and also added to both Parcel methods
     * in the same position.
     */
    public static final Parcelable.Creator<PropertyGoodsEntity> CREATOR = new Parcelable.Creator<PropertyGoodsEntity>() {
        @Override
        public PropertyGoodsEntity createFromParcel(Parcel source) {
            return new PropertyGoodsEntity(source);
        }

        @Override
        public PropertyGoodsEntity[] newArray(int size) {
            return new PropertyGoodsEntity[size];
        }
    };
}
