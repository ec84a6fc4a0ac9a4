/*
 * An id and text pair made Parcelable. writeToParcel writes the int id and then the text, and the
 * Parcel constructor reads them back in that order through CREATOR.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WelfareEntity implements Parcelable {
    public int id;
    public String text;

    public WelfareEntity() {

    }


    protected WelfareEntity(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    /**
     * newArray lets Android rebuild typed arrays of this class from a Parcel.
     */
    public static final Creator<WelfareEntity> CREATOR = new Creator<WelfareEntity>() {
        @Override
        public WelfareEntity createFromParcel(Parcel in) {
            return new WelfareEntity(in);
        }

        @Override
        public WelfareEntity[] newArray(int size) {
            return new WelfareEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }
}
