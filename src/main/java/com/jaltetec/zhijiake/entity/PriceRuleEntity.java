/*
 * One pricing rule, a period length and a price both held as strings, passed between components as
 * a Parcelable. Time is written before price and read back in that order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceRuleEntity implements Parcelable {
    public String time;// 周期时长,
    public String price;// 价钱

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.price);
    }

    public PriceRuleEntity() {
    }

    /**
     * Reads time then price in writeToParcel's order.
     */
    protected PriceRuleEntity(Parcel in) {
        this.time = in.readString();
        this.price = in.readString();
    }

    public static final Creator<PriceRuleEntity> CREATOR = new Creator<PriceRuleEntity>() {
        @Override
        public PriceRuleEntity createFromParcel(Parcel source) {
            return new PriceRuleEntity(source);
        }

        @Override
        public PriceRuleEntity[] newArray(int size) {
            return new PriceRuleEntity[size];
        }
    };
}
