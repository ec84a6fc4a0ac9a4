/*
 * One priced time slot: the time range, unit price, unit count and total. Prices are kept as
 * strings and the count as an int. It is Parcelable so that lists of it can be written with
 * writeTypedList.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteBookSelectPriceEntity implements Parcelable {
    /*时间范围*/
    public String time_range;
    /*单价*/
    public String unit_price;
    /*数量*/
    public int units;
    /*总计价格*/
    public String total;
    public SiteBookSelectPriceEntity() {

    }
    /**
     * Reads the four fields in the same order writeToParcel writes them; units is the only int, so
     * its position must not move.
     */
    protected SiteBookSelectPriceEntity(Parcel in) {
        time_range = in.readString();
        unit_price = in.readString();
        units = in.readInt();
        total = in.readString();
    }

    public static final Creator<SiteBookSelectPriceEntity> CREATOR = new Creator<SiteBookSelectPriceEntity>() {
        @Override
        public SiteBookSelectPriceEntity createFromParcel(Parcel in) {
            return new SiteBookSelectPriceEntity(in);
        }

        @Override
        public SiteBookSelectPriceEntity[] newArray(int size) {
            return new SiteBookSelectPriceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time_range);
        dest.writeString(unit_price);
        dest.writeInt(units);
        dest.writeString(total);
    }
}
