/*
 * Holds one venue's booking details and lets them move between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. CREATOR is the entry Android uses to
 * rebuild an instance from a Parcel.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SiteBookDetailsEntity implements Parcelable {
    /*场地id*/
    public int place_id;
    /*场地详情id*/
    public int place_detail_id;
    /*场地名字*/
    public String place_name;
    /*场地电话*/
    public String phone_number;
    /*场地地址*/
    public String place_address;
    /*场地描述*/
    public String place_desc;
    /*场地时间范围*/
    public String time_range;
    /*场地图片*/
    public ArrayList<String> place_pics;
    /*场地数量*/
    public int place_num;
    /*最小单位value*/
    public String min_unit;
    /*时间段和价格数据*/
    public List<PriceRuleEntity> price_rule;
    /*退款规则*/
    public String cancel_rule;
    public SiteBookDetailsEntity() {

    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; one mismatch shifts every
     * later read onto the wrong field.
     */
    protected SiteBookDetailsEntity(Parcel in) {
        place_id = in.readInt();
        place_detail_id = in.readInt();
        place_name = in.readString();
        phone_number = in.readString();
        place_address = in.readString();
        place_desc = in.readString();
        time_range = in.readString();
        place_pics = in.createStringArrayList();
        place_num = in.readInt();
        min_unit = in.readString();
        // readList appends into an existing list, so a fresh list is made first; the class loader
        // lets the Parcel rebuild the PriceRuleEntity items.
        price_rule=new ArrayList<PriceRuleEntity>();
        in.readList(price_rule,PriceRuleEntity.class.getClassLoader());
        cancel_rule = in.readString();
    }

    public static final Creator<SiteBookDetailsEntity> CREATOR = new Creator<SiteBookDetailsEntity>() {
        @Override
        public SiteBookDetailsEntity createFromParcel(Parcel in) {
            return new SiteBookDetailsEntity(in);
        }

        @Override
        public SiteBookDetailsEntity[] newArray(int size) {
            return new SiteBookDetailsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(place_id);
        dest.writeInt(place_detail_id);
        dest.writeString(place_name);
        dest.writeString(phone_number);
        dest.writeString(place_address);
        dest.writeString(place_desc);
        dest.writeString(time_range);
        // Paired with createStringArrayList in the constructor, which reads this list back.
        dest.writeStringList(place_pics);
        dest.writeInt(place_num);
        dest.writeString(min_unit);
        dest.writeList(price_rule);
        dest.writeString(cancel_rule);
    }
}
