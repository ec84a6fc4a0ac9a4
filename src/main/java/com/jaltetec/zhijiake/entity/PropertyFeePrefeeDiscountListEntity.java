package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One prepaid discount option: an id, a month count, a time range, a remark and the amounts before
 * and after the discount, all amounts kept as Strings. It implements Parcelable. Fields are
 * written and read in declaration order: the two ints first, then the five strings.
 * PropertyFeePrefeeListEntity rebuilds lists of these through this class's CREATOR, so CREATOR and
 * the Parcel constructor must stay consistent.
 */
public class PropertyFeePrefeeDiscountListEntity implements Parcelable {

    public int id;
    public int months;
    public String time_range;
    public String remark;
    public String before_discount;
    public String discount;
    public String after_discount;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout: id, months, time_range, remark, before_discount,
        // discount, after_discount.
        dest.writeInt(this.id);
        dest.writeInt(this.months);
        dest.writeString(this.time_range);
        dest.writeString(this.remark);
        dest.writeString(this.before_discount);
        dest.writeString(this.discount);
        dest.writeString(this.after_discount);
    }

    public PropertyFeePrefeeDiscountListEntity() {
    }

    /**
     * Mirrors writeToParcel: two readInt calls, then five readString calls in the same order.
     */
    protected PropertyFeePrefeeDiscountListEntity(Parcel in) {
        this.id = in.readInt();
        this.months = in.readInt();
        this.time_range = in.readString();
        this.remark = in.readString();
        this.before_discount = in.readString();
        this.discount = in.readString();
        this.after_discount = in.readString();
    }

    /**
     * Passed to createTypedArrayList by PropertyFeePrefeeListEntity, so any change to the Parcel
     * layout also affects those nested lists.
     */
    public static final Parcelable.Creator<PropertyFeePrefeeDiscountListEntity> CREATOR = new Parcelable.Creator<PropertyFeePrefeeDiscountListEntity>() {
        @Override
        public PropertyFeePrefeeDiscountListEntity createFromParcel(Parcel source) {
            return new PropertyFeePrefeeDiscountListEntity(source);
        }

        @Override
        public PropertyFeePrefeeDiscountListEntity[] newArray(int size) {
            return new PropertyFeePrefeeDiscountListEntity[size];
        }
    };
}
