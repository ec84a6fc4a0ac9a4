/*
 * A category as an id and name pair, reached through getters and setters. It implements
 * Parcelable: writeToParcel writes cid and then cname, and the Parcel constructor reads them back
 * in that order. The framework calls CREATOR to rebuild instances. Swapping either sequence would
 * put the name into cid.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyCategoryEntity implements Parcelable {

    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.cname);
    }

    public PropertyCategoryEntity() {
    }

    /**
     * Reads cid first and cname second, matching writeToParcel.
     */
    protected PropertyCategoryEntity(Parcel in) {
        this.cid = in.readString();
        this.cname = in.readString();
    }

    /**
     * Also serves as the creator that typed-list helpers in other entities pass in to rebuild
     * categories.
     */
    public static final Parcelable.Creator<PropertyCategoryEntity> CREATOR = new Parcelable.Creator<PropertyCategoryEntity>() {
        @Override
        public PropertyCategoryEntity createFromParcel(Parcel source) {
            return new PropertyCategoryEntity(source);
        }

        @Override
        public PropertyCategoryEntity[] newArray(int size) {
            return new PropertyCategoryEntity[size];
        }


    };

}
