/*
 * A specification's price and stock, both kept as strings, with getters and setters. The class
 * implements both Serializable and Parcelable, so it can go through either mechanism. The Parcel
 * path writes and reads spec_id, price and storage in that fixed order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/*规格价格*/
public class SpecPriceEntity implements Serializable, Parcelable {
    /*规格id*/
    private String spec_id;
    /*规格价格*/
    private String price;
    /*库存*/
    private String storage;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * No-argument constructor; the fields stay null until the setters run.
     */
    public SpecPriceEntity() {

    }


    /**
     * The read order must match writeToParcel; a mismatch would put price into spec_id and shift
     * the rest.
     */
    protected SpecPriceEntity(Parcel in) {
        spec_id = in.readString();
        price = in.readString();
        storage = in.readString();
    }

    public static final Creator<SpecPriceEntity> CREATOR = new Creator<SpecPriceEntity>() {
        @Override
        public SpecPriceEntity createFromParcel(Parcel in) {
            return new SpecPriceEntity(in);
        }

        @Override
        public SpecPriceEntity[] newArray(int size) {
            return new SpecPriceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spec_id);
        dest.writeString(price);
        dest.writeString(storage);
    }
}
