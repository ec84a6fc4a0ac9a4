/*
 * Holds one product with the quantity chosen by the user, and implements Parcelable so products
 * can pass between screens in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * stay in step: each field is written and read at the same position.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local shop product; nums is the quantity the user has chosen.
 */
public class LocalGoodsEntity implements Parcelable {
    private String goodsid;
    private String goodsname;
    private String price;
    private String content;
    private String pic;
    /**
     * Starts at 0 until setNums changes it, and is carried through parcels with the other fields.
     */
    private int nums;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public LocalGoodsEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; adding a field means adding it at
     * the same place in both.
     */
    protected LocalGoodsEntity(Parcel in) {
        goodsid = in.readString();
        goodsname = in.readString();
        price = in.readString();
        content = in.readString();
        pic = in.readString();
        nums = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(goodsid);
        dest.writeString(goodsname);
        dest.writeString(price);
        dest.writeString(content);
        dest.writeString(pic);
        dest.writeInt(nums);
    }

    /**
     * Android finds this field by its name to rebuild products and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<LocalGoodsEntity> CREATOR = new Parcelable.Creator<LocalGoodsEntity>() {
        @Override
        public LocalGoodsEntity createFromParcel(Parcel source) {
            return new LocalGoodsEntity(source);
        }

        @Override
        public LocalGoodsEntity[] newArray(int size) {
            return new LocalGoodsEntity[size];
        }
    };
}
