package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A year label with a list of PropertyPaidDetailEntity, parceled as an element of
 * PropertyFeePaidEntity.amount. The year is written first and the list second. The list uses
 * writeList, so each element is stored with its class.
 */
public class PropertyPaidYearEntity implements Parcelable{

    public String year;
    public ArrayList<PropertyPaidDetailEntity> data;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        // Stores each element with its class name, so readList below needs a loader that can load
        // PropertyPaidDetailEntity.
        dest.writeList(this.data);
    }

    public PropertyPaidYearEntity() {
    }

    protected PropertyPaidYearEntity(Parcel in) {
        this.year = in.readString();
        // Created empty first because readList only adds to a list that already exists.
        this.data = new ArrayList<>();
        in.readList(this.data, PropertyPaidDetailEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<PropertyPaidYearEntity> CREATOR = new Parcelable.Creator<PropertyPaidYearEntity>() {
        @Override
        public PropertyPaidYearEntity createFromParcel(Parcel source) {
            return new PropertyPaidYearEntity(source);
        }

        @Override
        public PropertyPaidYearEntity[] newArray(int size) {
            return new PropertyPaidYearEntity[size];
        }
    };
}
