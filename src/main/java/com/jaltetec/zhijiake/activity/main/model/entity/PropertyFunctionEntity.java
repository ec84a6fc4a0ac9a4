/*
 * Carries one function entry (an image id, a text id and a limit flag) so Android can pass it
 * between components as a Parcelable.
 */
package com.jaltetec.zhijiake.activity.main.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyFunctionEntity implements Parcelable{

    public int imageId;
    public int textId;
    public boolean hasLimit;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageId);
        dest.writeInt(this.textId);
        dest.writeByte(this.hasLimit ? (byte) 1 : (byte) 0);
    }

    public PropertyFunctionEntity() {
    }

    protected PropertyFunctionEntity(Parcel in) {
        this.imageId = in.readInt();
        this.textId = in.readInt();
        this.hasLimit = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances, and it hands each Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<PropertyFunctionEntity> CREATOR = new Parcelable.Creator<PropertyFunctionEntity>() {
        @Override
        public PropertyFunctionEntity createFromParcel(Parcel source) {
            return new PropertyFunctionEntity(source);
        }

        @Override
        public PropertyFunctionEntity[] newArray(int size) {
            return new PropertyFunctionEntity[size];
        }
    };
}
