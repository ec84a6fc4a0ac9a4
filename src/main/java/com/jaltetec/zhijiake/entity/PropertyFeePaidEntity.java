/*
 * Wraps two flags, a message and a list of PropertyPaidYearEntity, and can be moved through a
 * Parcel. Booleans have no direct Parcel form here, so each is written as a byte of 1 or 0 and
 * read back as true for any non-zero byte. The list goes through writeList and readList, which
 * store each element's type, so the reader needs a class loader that can load
 * PropertyPaidYearEntity.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PropertyFeePaidEntity implements Parcelable{

    public boolean bSession;
    public boolean state;
    public String msg;
    public ArrayList<PropertyPaidYearEntity> amount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true becomes byte 1 and false becomes byte 0; the constructor maps any non-zero byte
        // back to true.
        dest.writeByte(this.bSession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.state ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        // writeList writes each element together with its class, so it is read back with readList
        // and a class loader rather than a creator.
        dest.writeList(this.amount);
    }

    public PropertyFeePaidEntity() {
    }

    protected PropertyFeePaidEntity(Parcel in) {
        this.bSession = in.readByte() != 0;
        this.state = in.readByte() != 0;
        this.msg = in.readString();
        // readList adds items to an existing list, so the field is created empty before it is
        // filled.
        this.amount = new ArrayList<>();
        in.readList(this.amount, PropertyPaidYearEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<PropertyFeePaidEntity> CREATOR = new Parcelable.Creator<PropertyFeePaidEntity>() {
        @Override
        public PropertyFeePaidEntity createFromParcel(Parcel source) {
            return new PropertyFeePaidEntity(source);
        }

        @Override
        public PropertyFeePaidEntity[] newArray(int size) {
            return new PropertyFeePaidEntity[size];
        }
    };
}
