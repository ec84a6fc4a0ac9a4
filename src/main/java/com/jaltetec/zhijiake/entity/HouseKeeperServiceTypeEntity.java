/*
 * Carries a service type's name and id between Android components as a Parcelable. writeToParcel
 * puts the name first and the id second, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseKeeperServiceTypeEntity implements Parcelable {
    public String serviceTypeName;
    public String serviceTypeId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.serviceTypeId);
    }

    public HouseKeeperServiceTypeEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, so the two must change together or
     * the name and id trade places.
     */
    protected HouseKeeperServiceTypeEntity(Parcel in) {
        this.serviceTypeName = in.readString();
        this.serviceTypeId = in.readString();
    }

    public static final Creator<HouseKeeperServiceTypeEntity> CREATOR = new Creator<HouseKeeperServiceTypeEntity>() {
        @Override
        public HouseKeeperServiceTypeEntity createFromParcel(Parcel source) {
            return new HouseKeeperServiceTypeEntity(source);
        }

        @Override
        public HouseKeeperServiceTypeEntity[] newArray(int size) {
            return new HouseKeeperServiceTypeEntity[size];
        }
    };
}
