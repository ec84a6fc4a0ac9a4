/*
 * Holds a coupon's id, amounts, expiry, usage data, a numeric state and title, and copies them
 * through Parcel. The parcel layout is seven strings with one int in sixth position, and
 * writeToParcel and the Parcel constructor must keep it in step.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券管理-------用户
 */
public class CouponEntity implements Parcelable {
    public String id;
    public String amount;
    public String expire_date;
    public String use_times;
    public String use_range;
    /**
     * A primitive, so it is 0 when never set, unlike the string fields, which default to null.
     */
    public int state;
    public String full_amount;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * state is written with writeInt between use_range and full_amount. The reader must call
     * readInt at the same point, or the strings after it are read from the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.amount);
        dest.writeString(this.expire_date);
        dest.writeString(this.use_times);
        dest.writeString(this.use_range);
        dest.writeInt(this.state);
        dest.writeString(this.full_amount);
        dest.writeString(this.title);
    }

    public CouponEntity() {
    }

    protected CouponEntity(Parcel in) {
        this.id = in.readString();
        this.amount = in.readString();
        this.expire_date = in.readString();
        this.use_times = in.readString();
        this.use_range = in.readString();
        this.state = in.readInt();
        this.full_amount = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<CouponEntity> CREATOR = new Parcelable.Creator<CouponEntity>() {
        public CouponEntity createFromParcel(Parcel source) {
            return new CouponEntity(source);
        }

        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };
}
