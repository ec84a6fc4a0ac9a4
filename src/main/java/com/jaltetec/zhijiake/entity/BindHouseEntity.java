/*
 * Holds a property binding entry (id, verification status, address) that can travel as
 * Serializable or as Parcelable. The parcel form writes and reads the three strings in the same
 * order, and CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BindHouseEntity implements Serializable,Parcelable {
    private String oda_id;//房产ID
    private String is_deal;//是否认证
    private String address;//房屋地址

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public String getOda_id() {
        return oda_id;
    }

    public void setOda_id(String oda_id) {
        this.oda_id = oda_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order oda_id, is_deal, address must match the reads in the Parcel constructor
        // exactly.
        dest.writeString(this.oda_id);
        dest.writeString(this.is_deal);
        dest.writeString(this.address);
    }

    public BindHouseEntity() {
    }

    /**
     * Strings are read back in write order, and a null written as a string comes back as null.
     */
    protected BindHouseEntity(Parcel in) {
        this.oda_id = in.readString();
        this.is_deal = in.readString();
        this.address = in.readString();
    }

    /**
     * The platform looks up this static CREATOR by name when it unparcels a BindHouseEntity.
     */
    public static final Creator<BindHouseEntity> CREATOR = new Creator<BindHouseEntity>() {
        @Override
        public BindHouseEntity createFromParcel(Parcel source) {
            return new BindHouseEntity(source);
        }

        @Override
        public BindHouseEntity[] newArray(int size) {
            return new BindHouseEntity[size];
        }
    };
}
