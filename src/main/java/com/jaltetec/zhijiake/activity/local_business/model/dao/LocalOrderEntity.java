/*
 * Holds one order of a shop list, readable from Java serialization and from Android parcels alike,
 * so it can travel as either kind of Intent extra. The two formats are independent: Serializable
 * stores the fields by name, while writeToParcel and the Parcel constructor rely on a shared field
 * order. state holds the numeric status the code branches on, and statetext carries a separate
 * label as sent.
 */
package com.jaltetec.zhijiake.activity.local_business.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One local shop order; state 0 unpaid, 1/2 paid, 4 delivered.
 */
public class LocalOrderEntity implements Serializable, Parcelable {
    private String ordersn;
    private String shopname;
    private String shopcontact;
    private String logo;
    private String createtime;
    private String amount;
    private String statetext;
    /**
     * An int, so an order whose state was never set reads as 0.
     */
    private int state;

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopcontact() {
        return shopcontact;
    }

    public void setShopcontact(String shopcontact) {
        this.shopcontact = shopcontact;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatetext() {
        return statetext;
    }

    public void setStatetext(String statetext) {
        this.statetext = statetext;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one;
     * setters then fill the fields.
     */
    public LocalOrderEntity() {
    }

    /**
     * Reads the eight fields in the order writeToParcel writes them; a mismatch would put values
     * into the wrong fields with no error.
     */
    protected LocalOrderEntity(Parcel in) {
        ordersn = in.readString();
        shopname = in.readString();
        shopcontact = in.readString();
        logo = in.readString();
        createtime = in.readString();
        amount = in.readString();
        statetext = in.readString();
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the seven strings, then state last, the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(ordersn);
        dest.writeString(shopname);
        dest.writeString(shopcontact);
        dest.writeString(logo);
        dest.writeString(createtime);
        dest.writeString(amount);
        dest.writeString(statetext);
        dest.writeInt(state);
    }

    /**
     * Android finds this field by its name when it rebuilds orders or arrays of orders from a
     * parcel.
     */
    public static final Parcelable.Creator<LocalOrderEntity> CREATOR = new Parcelable.Creator<LocalOrderEntity>() {
        @Override
        public LocalOrderEntity createFromParcel(Parcel source) {
            return new LocalOrderEntity(source);
        }

        @Override
        public LocalOrderEntity[] newArray(int size) {
            return new LocalOrderEntity[size];
        }
    };
}
