/*
 * Top of the prepaid-fee tree: rate, pay way and a list of PropertyFeePrefeeListEntity. Parceling
 * cascades downward. This class writes its two strings and then the typed list. Each list item
 * writes its name and its own typed list of discount entries. Reading retraces the same path
 * through each level's CREATOR.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PropertyFeePrefeeMainEntity implements Parcelable {

    public String fee_rate;
    public String pay_way;
    public ArrayList<PropertyFeePrefeeListEntity> fee_list;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fee_rate);
        dest.writeString(this.pay_way);
        // The typed list goes last, after fee_rate and pay_way; the constructor reads in that same
        // order.
        dest.writeTypedList(this.fee_list);
    }

    public PropertyFeePrefeeMainEntity() {
    }

    protected PropertyFeePrefeeMainEntity(Parcel in) {
        this.fee_rate = in.readString();
        this.pay_way = in.readString();
        // Each element is rebuilt by PropertyFeePrefeeListEntity.CREATOR, which in turn rebuilds
        // its discount list.
        this.fee_list = in.createTypedArrayList(PropertyFeePrefeeListEntity.CREATOR);
    }

    public static final Parcelable.Creator<PropertyFeePrefeeMainEntity> CREATOR = new Parcelable.Creator<PropertyFeePrefeeMainEntity>() {
        @Override
        public PropertyFeePrefeeMainEntity createFromParcel(Parcel source) {
            return new PropertyFeePrefeeMainEntity(source);
        }

        @Override
        public PropertyFeePrefeeMainEntity[] newArray(int size) {
            return new PropertyFeePrefeeMainEntity[size];
        }
    };
}
