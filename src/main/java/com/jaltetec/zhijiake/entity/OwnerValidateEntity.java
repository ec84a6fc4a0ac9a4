/*
 * Holds a customer id and name with an isCheck int, and passes them between components as a
 * Parcelable. CREATOR calls the Parcel constructor, which reads the three fields in
 * writeToParcel's order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerValidateEntity implements Parcelable {

    public String customerid;
    public String customername;
    /**
     * Starts at 0, and the Parcel constructor overwrites it with the parceled value.
     */
    public int isCheck = 0;

    public OwnerValidateEntity() {
    }

    /**
     * Reads id, name, then the int, matching the writes in writeToParcel below.
     */
    protected OwnerValidateEntity(Parcel in) {
        this.customerid = in.readString();
        this.customername = in.readString();
        this.isCheck = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerid);
        dest.writeString(this.customername);
        dest.writeInt(this.isCheck);
    }

    public static final Parcelable.Creator<OwnerValidateEntity> CREATOR = new Parcelable.Creator<OwnerValidateEntity>() {
        @Override
        public OwnerValidateEntity createFromParcel(Parcel source) {
            return new OwnerValidateEntity(source);
        }

        @Override
        public OwnerValidateEntity[] newArray(int size) {
            return new OwnerValidateEntity[size];
        }
    };
}
