/*
 * Carries a house's id and name, both strings, as a Parcelable. writeToParcel writes houseid and
 * then housename, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * "houseid": "591922036",
 * "housename": "第7层"
 */
public class SelectHouseEntity implements Parcelable {
    public String houseid;
    public String housename;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseid);
        dest.writeString(this.housename);
    }

    public SelectHouseEntity() {
    }

    /**
     * Both values are strings, so a swapped read order would not fail; it would quietly put the
     * name into houseid.
     */
    protected SelectHouseEntity(Parcel in) {
        this.houseid = in.readString();
        this.housename = in.readString();
    }

    public static final Parcelable.Creator<SelectHouseEntity> CREATOR = new Parcelable.Creator<SelectHouseEntity>() {
        @Override
        public SelectHouseEntity createFromParcel(Parcel source) {
            return new SelectHouseEntity(source);
        }

        @Override
        public SelectHouseEntity[] newArray(int size) {
            return new SelectHouseEntity[size];
        }
    };
}
