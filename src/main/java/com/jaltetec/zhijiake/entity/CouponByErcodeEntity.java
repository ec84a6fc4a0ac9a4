/*
 * Holds four string fields of a coupon and copies them through a Parcel. writeToParcel writes
 * amount, full_amount, title and expire_date in that order, and the Parcel constructor reads them
 * back in the same order. CREATOR rebuilds instances for the platform.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponByErcodeEntity implements Parcelable {
    public String amount;
    public String full_amount;
    public String title;
    public String expire_date;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field, since a Parcel stores bare
     * values without names; swapping two writes alone would swap those two fields on every rebuilt
     * copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.full_amount);
        dest.writeString(this.title);
        dest.writeString(this.expire_date);
    }

    public CouponByErcodeEntity() {
    }

    protected CouponByErcodeEntity(Parcel in) {
        this.amount = in.readString();
        this.full_amount = in.readString();
        this.title = in.readString();
        this.expire_date = in.readString();
    }

    public static final Creator<CouponByErcodeEntity> CREATOR = new Creator<CouponByErcodeEntity>() {
        @Override
        public CouponByErcodeEntity createFromParcel(Parcel source) {
            return new CouponByErcodeEntity(source);
        }

        @Override
        public CouponByErcodeEntity[] newArray(int size) {
            return new CouponByErcodeEntity[size];
        }
    };
}
