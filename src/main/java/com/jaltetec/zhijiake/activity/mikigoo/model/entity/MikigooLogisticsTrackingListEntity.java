/*
 * Groups tracked goods under one express shipment: an express code, a company name and a list of
 * MikigooGoodsSearchEntity items. It is parcelable so the group can be passed between Android
 * components. Each item in the list goes through MikigooGoodsSearchEntity's full parcel format,
 * even when only a few of its fields are filled.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MikigooLogisticsTrackingListEntity implements Parcelable {

    private String express_code;
    private String express_company;

    private ArrayList<MikigooGoodsSearchEntity> goodsEntities; //从商品列表中，只要部分信息

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public ArrayList<MikigooGoodsSearchEntity> getGoodsEntities() {
        return goodsEntities;
    }

    public void setGoodsEntities(ArrayList<MikigooGoodsSearchEntity> goodsEntities) {
        this.goodsEntities = goodsEntities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.express_code);
        dest.writeString(this.express_company);
        // Written after the two strings. A null list is recorded as null, and an empty list stays
        // empty.
        dest.writeTypedList(this.goodsEntities);
    }

    public MikigooLogisticsTrackingListEntity() {
    }

    protected MikigooLogisticsTrackingListEntity(Parcel in) {
        this.express_code = in.readString();
        this.express_company = in.readString();
        // Rebuilt with MikigooGoodsSearchEntity.CREATOR, so the item format must match that
        // class's writeToParcel. A list written as null comes back as null.
        this.goodsEntities = in.createTypedArrayList(MikigooGoodsSearchEntity.CREATOR);
    }

    /**
     * Parcelable requires this public static field. newArray returns an array of null slots.
     */
    public static final Creator<MikigooLogisticsTrackingListEntity> CREATOR = new Creator<MikigooLogisticsTrackingListEntity>() {
        @Override
        public MikigooLogisticsTrackingListEntity createFromParcel(Parcel source) {
            return new MikigooLogisticsTrackingListEntity(source);
        }

        @Override
        public MikigooLogisticsTrackingListEntity[] newArray(int size) {
            return new MikigooLogisticsTrackingListEntity[size];
        }
    };
}
