/*
 * Pairs an int type with a display name and passes them between components as a Parcelable. The
 * int is written first and read back first.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerValidateTypeEntity implements Parcelable {
    public int type;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }

    public OwnerValidateTypeEntity() {
    }

    protected OwnerValidateTypeEntity(Parcel in) {
        // Must read the int before the string because writeToParcel writes them in that order.
        this.type = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<OwnerValidateTypeEntity> CREATOR = new Creator<OwnerValidateTypeEntity>() {
        @Override
        public OwnerValidateTypeEntity createFromParcel(Parcel source) {
            return new OwnerValidateTypeEntity(source);
        }

        @Override
        public OwnerValidateTypeEntity[] newArray(int size) {
            return new OwnerValidateTypeEntity[size];
        }
    };
}
