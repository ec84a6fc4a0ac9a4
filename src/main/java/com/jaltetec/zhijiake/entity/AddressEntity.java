/*
 * Holds one address record with its location codes, contact details, identity document and coupon
 * fields, and makes it Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor handle all 17 fields in the same fixed order, and CREATOR rebuilds an
 * instance through that constructor.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity implements Parcelable {
    public String address_id;
    public int province;
    public int city;
    public int area;
    public String username;
    public String address;
    public String zipcode;
    public String mobile;
    public String email;
    public String tel;
    public int is_default;
    public int identity_id;
    public String idtype;
    public String cardno;
    public int coupon_id;
    public String coupon_money;
    public String content;


    /**
     * Android looks up this static field by name to rebuild AddressEntity objects from a parcel,
     * and newArray provides typed arrays for lists of them.
     */
    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. Any field added, removed or moved here must be
        // changed in the same place in the Parcel constructor, or every later field is read from
        // the wrong position.
        dest.writeString(this.address_id);
        dest.writeInt(this.province);
        dest.writeInt(this.city);
        dest.writeInt(this.area);
        dest.writeString(this.username);
        dest.writeString(this.address);
        dest.writeString(this.zipcode);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.tel);
        dest.writeInt(this.is_default);
        dest.writeInt(this.identity_id);
        dest.writeString(this.idtype);
        dest.writeString(this.cardno);
        dest.writeInt(this.coupon_id);
        dest.writeString(this.coupon_money);
        dest.writeString(this.content);
    }

    public AddressEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, using writeInt and readInt for
     * the int codes and writeString and readString for the rest.
     */
    protected AddressEntity(Parcel in) {
        this.address_id = in.readString();
        this.province = in.readInt();
        this.city = in.readInt();
        this.area = in.readInt();
        this.username = in.readString();
        this.address = in.readString();
        this.zipcode = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.tel = in.readString();
        this.is_default = in.readInt();
        this.identity_id = in.readInt();
        this.idtype = in.readString();
        this.cardno = in.readString();
        this.coupon_id = in.readInt();
        this.coupon_money = in.readString();
        this.content = in.readString();
    }
}
