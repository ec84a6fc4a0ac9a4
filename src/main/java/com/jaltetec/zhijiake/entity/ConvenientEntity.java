/*
 * Parcelable phone entry made of a number and its display name. writeToParcel writes phone and
 * then phone_name, the protected Parcel constructor reads them in that order, and CREATOR links
 * the two.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConvenientEntity implements Parcelable {
    public String phone;
    public String phone_name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the reads in the Parcel constructor.
        dest.writeString(this.phone);
        dest.writeString(this.phone_name);
    }

    public ConvenientEntity() {
    }

    protected ConvenientEntity(Parcel in) {
        this.phone = in.readString();
        this.phone_name = in.readString();
    }

    /**
     * Static factory that Android uses to rebuild ConvenientEntity objects and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<ConvenientEntity> CREATOR = new Parcelable.Creator<ConvenientEntity>() {
        @Override
        public ConvenientEntity createFromParcel(Parcel source) {
            return new ConvenientEntity(source);
        }

        @Override
        public ConvenientEntity[] newArray(int size) {
            return new ConvenientEntity[size];
        }
    };
}
