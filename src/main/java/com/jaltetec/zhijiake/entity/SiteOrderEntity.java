/*
 * One venue reservation order with its id, date, status, place, phone, a cancelable flag and the
 * booked areas, made Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SiteOrderEntity implements Parcelable {
    /*预订的id*/
    public int reserve_id;
    /*日期*/
    public String date;
    /*状态*/
    public String status;
    /*场地名字*/
    public String place_name;
    /*预订电话号码*/
    public String phone_number;
    /*预订状态，1是可取消，0是不可取消*/
    public int cancelable;
    /*时间区域*/
    public ArrayList<SiteBookOrderItemEntity> area_list;


    public SiteOrderEntity() {

    }


    protected SiteOrderEntity(Parcel in) {
        reserve_id = in.readInt();
        date = in.readString();
        status = in.readString();
        place_name = in.readString();
        phone_number = in.readString();
        cancelable = in.readInt();
        // readList fills an existing list, so the list is created first. SiteBookOrderItemEntity
        // is Serializable, not Parcelable, so writeList stores each item as a serialized value.
        area_list = new ArrayList<SiteBookOrderItemEntity>();
        in.readList(area_list, SiteBookOrderItemEntity.class.getClassLoader());
    }

    public static final Creator<SiteOrderEntity> CREATOR = new Creator<SiteOrderEntity>() {
        @Override
        public SiteOrderEntity createFromParcel(Parcel in) {
            return new SiteOrderEntity(in);
        }

        @Override
        public SiteOrderEntity[] newArray(int size) {
            return new SiteOrderEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reserve_id);
        dest.writeString(date);
        dest.writeString(status);
        dest.writeString(place_name);
        dest.writeString(phone_number);
        dest.writeInt(cancelable);
        // This must stay last to match the readList that ends the constructor.
        dest.writeList(area_list);
    }
}
