/*
 * Lighter promotion record with only the fields needed for a listing. It is parceled by the same
 * rule as PromotionEntity: writeToParcel and the Parcel constructor must match value for value.
 * total_nums is a String here but an int in PromotionEntity, so values cannot be copied between
 * the two classes without converting.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionListEntity implements Parcelable {

    public String title;
    public String stime;
    public String etime;
    public String sale_price;
    /**
     * A String here, so it is written with writeString and read with readString rather than the
     * int methods.
     */
    public String total_nums;
    public int limit_nums;
    public int sale_nums;


    public String goods_img;
    public String goods_name;
    public String organizer_name;
    public String organizer_phone;
    public String organizer_type;
    public String ga_id;
    public String actStatus;

    public PromotionListEntity(){
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(stime);
        dest.writeString(etime);
        dest.writeString(sale_price);
        dest.writeString(total_nums);
        // limit_nums and sale_nums are the only ints and go through writeInt; reading them with
        // readString would break the stream.
        dest.writeInt(limit_nums);
        dest.writeInt(sale_nums);
        // goods_name is written before goods_img, the reverse of their declaration order; the
        // constructor keeps this order.
        dest.writeString(goods_name);
        dest.writeString(goods_img);
        dest.writeString(organizer_name);
        dest.writeString(organizer_phone);
        dest.writeString(organizer_type);
        dest.writeString(ga_id);
        dest.writeString(actStatus);
    }

    /**
     * Reads the 14 values in writeToParcel's order, which is what CREATOR depends on.
     */
    protected PromotionListEntity(Parcel in) {
        title = in.readString();
        stime = in.readString();
        etime = in.readString();
        sale_price = in.readString();
        total_nums = in.readString();
        limit_nums = in.readInt();
        sale_nums = in.readInt();
        goods_name = in.readString();
        goods_img = in.readString();
        organizer_name = in.readString();
        organizer_phone = in.readString();
        organizer_type = in.readString();
        ga_id = in.readString();
        actStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionListEntity> CREATOR = new Creator<PromotionListEntity>() {
        @Override
        public PromotionListEntity createFromParcel(Parcel in) {
            return new PromotionListEntity(in);
        }

        @Override
        public PromotionListEntity[] newArray(int size) {
            return new PromotionListEntity[size];
        }
    };
}
