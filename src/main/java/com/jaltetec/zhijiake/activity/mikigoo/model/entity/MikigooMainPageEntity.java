/*
 * Parcelable item record with product id, name, image, two price strings, SKU number, category id
 * and name, and an end date held as a long. writeToParcel and the Parcel constructor use the same
 * order, with end_date last as the only non-string field.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MikigooMainPageEntity implements Parcelable {


    public String pid;
    public String pname;
    public String img;
    public String price;
    public String miki_price;
    public String sku_no;
    public String cid;
    public String cname;
    /**
     * A primitive long, so an unset value parcels as 0, never as null.
     */
    public long end_date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pid);
        dest.writeString(this.pname);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.miki_price);
        dest.writeString(this.sku_no);
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        // writeLong must pair with readLong in the same position. Reading this value as a string
        // would misalign the parcel.
        dest.writeLong(this.end_date);
    }

    public MikigooMainPageEntity() {
    }

    protected MikigooMainPageEntity(Parcel in) {
        this.pid = in.readString();
        this.pname = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.miki_price = in.readString();
        this.sku_no = in.readString();
        this.cid = in.readString();
        this.cname = in.readString();
        // Read last to mirror the write order.
        this.end_date = in.readLong();
    }

    /**
     * Parcelable requires this public static field. newArray only allocates, leaving each slot
     * null.
     */
    public static final Creator<MikigooMainPageEntity> CREATOR = new Creator<MikigooMainPageEntity>() {
        @Override
        public MikigooMainPageEntity createFromParcel(Parcel source) {
            return new MikigooMainPageEntity(source);
        }

        @Override
        public MikigooMainPageEntity[] newArray(int size) {
            return new MikigooMainPageEntity[size];
        }
    };
}
