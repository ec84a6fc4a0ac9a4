/*
 * Holds a house id and name plus a list of owner records, and makes it Parcelable. The owner list
 * is written with writeList and read back into a new list, using the HouseMasterEntity class
 * loader so its elements can be rebuilt.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllhouseEntity implements Parcelable {
    public String house_id;
    public String house_name;
    public ArrayList<HouseMasterEntity> owner;

    public static final Parcelable.Creator<AllhouseEntity> CREATOR = new Parcelable.Creator<AllhouseEntity>() {
        @Override
        public AllhouseEntity createFromParcel(Parcel source) {
            return new AllhouseEntity(source);
        }

        @Override
        public AllhouseEntity[] newArray(int size) {
            return new AllhouseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.house_id);
        dest.writeString(this.house_name);
        // writeList stores each element together with its type, so the reading side has to supply
        // a class loader that can find HouseMasterEntity.
        dest.writeList(this.owner);
    }

    public AllhouseEntity() {
    }

    protected AllhouseEntity(Parcel in) {
        this.house_id = in.readString();
        this.house_name = in.readString();
        // A new list is created before readList, because readList appends into an existing list.
        this.owner = new ArrayList<HouseMasterEntity>();
        in.readList(this.owner, HouseMasterEntity.class.getClassLoader());
    }
}
