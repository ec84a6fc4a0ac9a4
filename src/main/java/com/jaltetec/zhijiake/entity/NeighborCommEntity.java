/*
 * Holds one comment or like entry on a neighbour post: commenter id, avatar, name, origin, time,
 * reply target and text. It passes between components as a Parcelable: writeToParcel writes the
 * seven strings in declaration order, and CREATOR calls the Parcel constructor to read them back
 * the same way.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NeighborCommEntity implements Parcelable {
    public String uid;//:是否关注"评论者id",
    public String avatar;
    public String name;
    public String from;
    public String addtime;
    public String to;//：是否回复 "被回复人name",
    public String content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the Parcel layout, and the constructor below depends on it.
        dest.writeString(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.from);
        dest.writeString(this.addtime);
        dest.writeString(this.to);
        dest.writeString(this.content);
    }

    public NeighborCommEntity() {
    }

    /**
     * Reads the seven strings in the order they were written; a swap would mix up fields such as
     * to and content without any error.
     */
    protected NeighborCommEntity(Parcel in) {
        this.uid = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.from = in.readString();
        this.addtime = in.readString();
        this.to = in.readString();
        this.content = in.readString();
    }

    /**
     * Android uses this to rebuild entries when a list of them is unparceled.
     */
    public static final Creator<NeighborCommEntity> CREATOR = new Creator<NeighborCommEntity>() {
        @Override
        public NeighborCommEntity createFromParcel(Parcel source) {
            return new NeighborCommEntity(source);
        }

        @Override
        public NeighborCommEntity[] newArray(int size) {
            return new NeighborCommEntity[size];
        }
    };
}
