package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A display entry with two int ids, a clickable flag, an image URL, a title and an intro. It
 * implements Parcelable. Fields are written and read in declaration order, and the boolean travels
 * as a single byte. The public no-argument constructor lets callers fill the public fields
 * directly. The Parcel constructor is used only through CREATOR.
 */
public class PropertyFunctionEntity implements Parcelable {
    public PropertyFunctionEntity(){}
    public int imageId;
    public int textId;
    public boolean canClick;
    public String imageUrl;
    public String title;
    public String intro;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageId);
        dest.writeInt(this.textId);
        // true is written as 1 and false as 0; reading maps any non-zero byte to true.
        dest.writeByte(this.canClick ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.intro);
    }

    /**
     * Reads the two ints, the flag byte and the three strings in the order writeToParcel wrote
     * them.
     */
    protected PropertyFunctionEntity(Parcel in) {
        this.imageId = in.readInt();
        this.textId = in.readInt();
        this.canClick = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
    }

    public static final Creator<PropertyFunctionEntity> CREATOR = new Creator<PropertyFunctionEntity>() {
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
