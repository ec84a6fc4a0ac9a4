/*
 * Summary of a selected booking: a place, a date, its week value, a list of priced time slots and
 * an amount, made Parcelable so it can travel in a Parcel. The ids and the amount are strings.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SiteBookSelectDetailEntity implements Parcelable {
    public String place_detail_id;
    public String place_name;
    public String date;
    public String week;
    public ArrayList<SiteBookSelectPriceEntity> time_list;
    public String amount;
    
    public SiteBookSelectDetailEntity() {

    }


    protected SiteBookSelectDetailEntity(Parcel in) {
        place_detail_id = in.readString();
        place_name = in.readString();
        date = in.readString();
        week = in.readString();
        // Pairs with writeTypedList below; each slot is rebuilt through
        // SiteBookSelectPriceEntity.CREATOR, so no class loader is needed.
        time_list = in.createTypedArrayList(SiteBookSelectPriceEntity.CREATOR);
        amount = in.readString();
    }

    public static final Creator<SiteBookSelectDetailEntity> CREATOR = new Creator<SiteBookSelectDetailEntity>() {
        @Override
        public SiteBookSelectDetailEntity createFromParcel(Parcel in) {
            return new SiteBookSelectDetailEntity(in);
        }

        @Override
        public SiteBookSelectDetailEntity[] newArray(int size) {
            return new SiteBookSelectDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order, field for field.
        dest.writeString(place_detail_id);
        dest.writeString(place_name);
        dest.writeString(date);
        dest.writeString(week);
        dest.writeTypedList(time_list);
        dest.writeString(amount);
    }
}
