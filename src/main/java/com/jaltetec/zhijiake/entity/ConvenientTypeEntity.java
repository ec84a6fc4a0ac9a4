/*
 * Parcelable phone category with a name, an id and a check flag. Only typename and typeid cross
 * the parcel, in that order, and CREATOR rebuilds instances through the protected constructor.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConvenientTypeEntity implements Parcelable {
    /**
     * check is not written to the parcel, so a copy rebuilt by CREATOR always has check set to
     * false.
     */
    public boolean check;
    public String typename;
    public String typeid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // typename is written before typeid, matching the read order in the Parcel constructor.
        dest.writeString(this.typename);
        dest.writeString(this.typeid);
    }

    public ConvenientTypeEntity() {
    }

    protected ConvenientTypeEntity(Parcel in) {
        this.typename = in.readString();
        this.typeid = in.readString();
    }

    public static final Parcelable.Creator<ConvenientTypeEntity> CREATOR = new Parcelable.Creator<ConvenientTypeEntity>() {
        @Override
        public ConvenientTypeEntity createFromParcel(Parcel source) {
            return new ConvenientTypeEntity(source);
        }

        @Override
        public ConvenientTypeEntity[] newArray(int size) {
            return new ConvenientTypeEntity[size];
        }
    };
}
