/*
 * Holds the response of getOrderList: a total kept as a String and the returned LocalOrderEntity
 * items, in a form that can be passed between Android components as a Parcelable or Serializable.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalBusinessOrderListEntity implements Serializable, Parcelable {

    private String total;
    private ArrayList<LocalOrderEntity> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ArrayList<LocalOrderEntity> getList() {
        return list;
    }

    public void setList(ArrayList<LocalOrderEntity> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        // writeTypedList flattens each order through its own writeToParcel and marks a null list
        // with -1. createTypedArrayList reads that mark back as null, so a null list survives the
        // round trip.
        dest.writeTypedList(this.list);
    }

    public LocalBusinessOrderListEntity() {
    }

    protected LocalBusinessOrderListEntity(Parcel in) {
        this.total = in.readString();
        this.list = in.createTypedArrayList(LocalOrderEntity.CREATOR);
    }

    public static final Parcelable.Creator<LocalBusinessOrderListEntity> CREATOR = new Parcelable.Creator<LocalBusinessOrderListEntity>() {
        @Override
        public LocalBusinessOrderListEntity createFromParcel(Parcel source) {
            return new LocalBusinessOrderListEntity(source);
        }

        @Override
        public LocalBusinessOrderListEntity[] newArray(int size) {
            return new LocalBusinessOrderListEntity[size];
        }
    };
}
