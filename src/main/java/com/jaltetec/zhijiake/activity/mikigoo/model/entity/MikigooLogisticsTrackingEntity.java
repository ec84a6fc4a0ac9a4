/*
 * One logistics tracking entry: a tracking time and status, a city, a date, a time and a
 * description, plus the product image and express company code and name. Every field is private
 * behind a getter and setter, and the class is Parcelable so entries can be placed in Intents or
 * Bundles. writeToParcel and the Parcel constructor handle the nine strings in one shared order.
 * Adding a field to one of them but not the other shifts every later read.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MikigooLogisticsTrackingEntity implements Parcelable {

    /**
     * trackingTime and trackingStatus are stored independently of date, time and desc. Nothing
     * here derives one group from the other, so callers must fill whichever fields they display.
     */
    private String trackingTime;
    private String trackingStatus;

    private String city;
    private String date;
    private String time;
    private String desc;

    // product image and express company code / name
    private String productimg;
    private String expcode;
    private String expdesc;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTrackingTime() {
        return trackingTime;
    }

    public void setTrackingTime(String trackingTime) {
        this.trackingTime = trackingTime;
    }

    public String getTrackingStatus() {
        return trackingStatus;
    }

    public void setTrackingStatus(String trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public String getExpcode() {
        return expcode;
    }

    public void setExpcode(String expcode) {
        this.expcode = expcode;
    }

    public String getExpdesc() {
        return expdesc;
    }

    public void setExpdesc(String expdesc) {
        this.expdesc = expdesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all nine strings in a fixed order. Null values are allowed, because writeString
        // records null and readString returns it.
        dest.writeString(this.trackingTime);
        dest.writeString(this.trackingStatus);
        dest.writeString(this.city);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.desc);
        dest.writeString(this.productimg);
        dest.writeString(this.expcode);
        dest.writeString(this.expdesc);
    }

    public MikigooLogisticsTrackingEntity() {
    }

    /**
     * Reads in the same order as writeToParcel, so the two methods must always be changed
     * together.
     */
    protected MikigooLogisticsTrackingEntity(Parcel in) {
        this.trackingTime = in.readString();
        this.trackingStatus = in.readString();
        this.city = in.readString();
        this.date = in.readString();
        this.time = in.readString();
        this.desc = in.readString();
        this.productimg = in.readString();
        this.expcode = in.readString();
        this.expdesc = in.readString();
    }

    /**
     * Parcelable requires this public static field. newArray only allocates, leaving each slot
     * null.
     */
    public static final Creator<MikigooLogisticsTrackingEntity> CREATOR = new Creator<MikigooLogisticsTrackingEntity>() {
        @Override
        public MikigooLogisticsTrackingEntity createFromParcel(Parcel source) {
            return new MikigooLogisticsTrackingEntity(source);
        }

        @Override
        public MikigooLogisticsTrackingEntity[] newArray(int size) {
            return new MikigooLogisticsTrackingEntity[size];
        }
    };
}
