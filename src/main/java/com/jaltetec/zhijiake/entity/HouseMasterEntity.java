/*
 * Holds a house owner's id and name plus a selection flag, and passes them between components as a
 * Parcelable. CREATOR calls the Parcel constructor, which reads the fields in the order
 * writeToParcel writes them.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseMasterEntity implements Parcelable {
    public String owner_id;
    public String owner_name;


    public boolean isScartSelect;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.owner_id);
        dest.writeString(this.owner_name);
        // A Parcel has no boolean writer here, so the flag goes out as byte 1 or 0.
        dest.writeByte(this.isScartSelect ? (byte) 1 : (byte) 0);
    }

    public HouseMasterEntity() {
    }

    protected HouseMasterEntity(Parcel in) {
        this.owner_id = in.readString();
        this.owner_name = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores true.
        this.isScartSelect = in.readByte() != 0;
    }

    public static final Creator<HouseMasterEntity> CREATOR = new Creator<HouseMasterEntity>() {
        @Override
        public HouseMasterEntity createFromParcel(Parcel source) {
            return new HouseMasterEntity(source);
        }

        @Override
        public HouseMasterEntity[] newArray(int size) {
            return new HouseMasterEntity[size];
        }
    };
}
