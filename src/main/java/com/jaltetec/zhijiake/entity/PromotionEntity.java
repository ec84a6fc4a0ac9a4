/*
 * Holds one promotion record: activity times, goods, organizer details, quantity counters and
 * payment options. It implements Parcelable so the Android framework can copy it through a Parcel.
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same order
 * and with the same types. The write order does not follow the declaration order: community is
 * written after goods_img, and the organizer fields are written as desc, phone, type. Any field
 * added to one sequence must be added at the same position in the other, or every later read
 * shifts.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PromotionEntity implements Parcelable{

    public String ga_id;
    public String orgid;
    public String title;
    public String addr;
    public String stime;
    public String etime;
    public int shipping_code;
    public String sale_price;
    public int total_nums;
    public int limit_nums;
    public int sale_nums;


    public String community;
    public String activity_intro;
    public String goods_name;
    public String goods_img;
    public String goods_brief;
    public String status;
    public String organizer_name;
    public String organizer_avatar;
    public String organizer_type;
    public String organizer_phone;
    public String organizer_desc;
    public String left_time;
    public int state;
    public String house_addr;
    /**
     * Written with writeStringList and read back with createStringArrayList, so the reader gets a
     * newly built ArrayList of the same strings.
     */
    public ArrayList<String> pay_way;
    public String left_nums;
    public int reach_limit;

    public PromotionEntity(){
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format: the constructor below reads the same 28 values
        // in this exact sequence.
        dest.writeString(ga_id);
        dest.writeString(orgid);
        dest.writeString(title);
        dest.writeString(addr);
        dest.writeString(stime);
        dest.writeString(etime);
        dest.writeInt(shipping_code);
        dest.writeString(sale_price);
        dest.writeInt(total_nums);
        dest.writeInt(limit_nums);
        dest.writeInt(sale_nums);
        // The three goods fields are written before community, even though community is declared
        // earlier; the reader follows this order.
        dest.writeString(activity_intro);
        dest.writeString(goods_name);
        dest.writeString(goods_img);
        dest.writeString(community);
        dest.writeString(goods_brief);
        dest.writeString(status);
        dest.writeString(organizer_name);
        dest.writeString(organizer_avatar);
        dest.writeString(organizer_desc);
        dest.writeString(organizer_phone);
        dest.writeString(organizer_type);
        dest.writeString(left_time);
        dest.writeInt(state);
        // The list sits between state and house_addr; moving it would misalign every value that
        // follows.
        dest.writeStringList(pay_way);
        dest.writeString(house_addr);
        dest.writeString(left_nums);
        dest.writeInt(reach_limit);
    }

    /**
     * Used only through CREATOR. It consumes the Parcel in the order writeToParcel produced it.
     */
    protected PromotionEntity(Parcel in) {
        ga_id = in.readString();
        orgid = in.readString();
        title = in.readString();
        addr = in.readString();
        stime = in.readString();
        etime = in.readString();
        shipping_code = in.readInt();
        sale_price = in.readString();
        total_nums = in.readInt();
        limit_nums = in.readInt();
        sale_nums = in.readInt();
        activity_intro = in.readString();
        goods_name = in.readString();
        goods_img = in.readString();
        community = in.readString();
        goods_brief = in.readString();
        status = in.readString();
        organizer_name = in.readString();
        organizer_avatar = in.readString();
        organizer_desc = in.readString();
        organizer_phone = in.readString();
        organizer_type = in.readString();
        left_time = in.readString();
        state = in.readInt();
        pay_way = in.createStringArrayList();
        house_addr = in.readString();
        left_nums = in.readString();
        reach_limit = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel or makes typed arrays of it.
     */
    public static final Creator<PromotionEntity> CREATOR = new Creator<PromotionEntity>() {
        @Override
        public PromotionEntity createFromParcel(Parcel in) {
            return new PromotionEntity(in);
        }

        @Override
        public PromotionEntity[] newArray(int size) {
            return new PromotionEntity[size];
        }
    };
}
