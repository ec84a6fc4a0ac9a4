/*
 * Carries a building's id and name, both strings, and makes them Parcelable for passing between
 * Android components. writeToParcel writes buildingid and then buildingname, and the Parcel
 * constructor, reached through CREATOR, reads them in that same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * "buildingid": "18199091",
 * "buildingname": "3栋"
 */
public class SelectBuildingEntity implements Parcelable {
    public String buildingid;
    public String buildingname;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buildingid);
        dest.writeString(this.buildingname);
    }

    public SelectBuildingEntity() {
    }

    /**
     * Both values are strings, so reading them in swapped order would not throw; it would silently
     * exchange the id and the name.
     */
    protected SelectBuildingEntity(Parcel in) {
        this.buildingid = in.readString();
        this.buildingname = in.readString();
    }

    public static final Parcelable.Creator<SelectBuildingEntity> CREATOR = new Parcelable.Creator<SelectBuildingEntity>() {
        @Override
        public SelectBuildingEntity createFromParcel(Parcel source) {
            return new SelectBuildingEntity(source);
        }

        @Override
        public SelectBuildingEntity[] newArray(int size) {
            return new SelectBuildingEntity[size];
        }
    };
}
