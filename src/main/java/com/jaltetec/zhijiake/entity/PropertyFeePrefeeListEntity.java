/*
 * A named fee item with its list of PropertyFeePrefeeDiscountListEntity options. It is parceled
 * with writeTypedList and createTypedArrayList. Those calls do not store class names, so the
 * reader supplies the element type through the child's CREATOR.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PropertyFeePrefeeListEntity implements Parcelable {

    public String item_name;
    public ArrayList<PropertyFeePrefeeDiscountListEntity> discount_list;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item_name);
        // writeTypedList calls each element's writeToParcel without a class header; a null list is
        // written as a marker that the reader turns back into null.
        dest.writeTypedList(this.discount_list);
    }

    public PropertyFeePrefeeListEntity() {
    }

    protected PropertyFeePrefeeListEntity(Parcel in) {
        this.item_name = in.readString();
        // Rebuilds each element through the discount entity's CREATOR; it must follow item_name,
        // just as the write did.
        this.discount_list = in.createTypedArrayList(PropertyFeePrefeeDiscountListEntity.CREATOR);
    }

    public static final Parcelable.Creator<PropertyFeePrefeeListEntity> CREATOR = new Parcelable.Creator<PropertyFeePrefeeListEntity>() {
        @Override
        public PropertyFeePrefeeListEntity createFromParcel(Parcel source) {
            return new PropertyFeePrefeeListEntity(source);
        }

        @Override
        public PropertyFeePrefeeListEntity[] newArray(int size) {
            return new PropertyFeePrefeeListEntity[size];
        }
    };
}
