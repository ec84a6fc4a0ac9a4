/*
 * Holds one shop from the store list, with its id, name, logo, isself flag and two fee amounts. It
 * can move between Android components either as a Serializable or as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, because a
 * Parcel carries no field names.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LocalBusinessListEntity implements Serializable, Parcelable {

    /*
        logo    true    logo
        isself  true    0表示第三方商家，1表示自营
        freeline    true    满多少钱免配送费
        distfee true    配送费
        */
    private String shopid;
    private String shopname;
    private String logo;
    private String isself;
    /**
     * The two amounts are primitives, so they stay 0.0 until they are set.
     */
    private double freeline;
    private double distfee;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIsself() {
        return isself;
    }

    public void setIsself(String isself) {
        this.isself = isself;
    }

    public double getFreeline() {
        return freeline;
    }

    public void setFreeline(double freeline) {
        this.freeline = freeline;
    }

    public double getDistfee() {
        return distfee;
    }

    public void setDistfee(double distfee) {
        this.distfee = distfee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopid);
        dest.writeString(this.shopname);
        dest.writeString(this.logo);
        dest.writeString(this.isself);
        dest.writeDouble(this.freeline);
        dest.writeDouble(this.distfee);
    }

    public LocalBusinessListEntity() {
    }

    /**
     * Reading a double where a string was written would shift every later field.
     */
    protected LocalBusinessListEntity(Parcel in) {
        this.shopid = in.readString();
        this.shopname = in.readString();
        this.logo = in.readString();
        this.isself = in.readString();
        this.freeline = in.readDouble();
        this.distfee = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<LocalBusinessListEntity> CREATOR = new Parcelable.Creator<LocalBusinessListEntity>() {
        @Override
        public LocalBusinessListEntity createFromParcel(Parcel source) {
            return new LocalBusinessListEntity(source);
        }

        @Override
        public LocalBusinessListEntity[] newArray(int size) {
            return new LocalBusinessListEntity[size];
        }
    };
}
