/*
 * Carries one reply's author name, text, creation time and picture list, and parcels them so a
 * reply can move between components. writeToParcel writes the three strings and then the pictures,
 * and the Parcel constructor, called from CREATOR, reads them in the same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One reply of a repair record; uname "我" marks the user's own reply.
 */
public class RepairReplyEntity implements Parcelable {
    private String uname;
    private String content;
    private String createtime;
    /**
     * Picture strings; null unless set, and a null list is written as null and read back as null.
     */
    private ArrayList<String> pic;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public ArrayList<String> getPic() {
        return pic;
    }

    public void setPic(ArrayList<String> pic) {
        this.pic = pic;
    }

    public RepairReplyEntity() {
    }

    /**
     * Reads uname first. A new field must be inserted at the matching position on both sides, or
     * content and the fields after it shift by one.
     */
    protected RepairReplyEntity(Parcel in) {
        uname = in.readString();
        content = in.readString();
        createtime = in.readString();
        pic = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(uname);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeStringList(pic);
    }

    public static final Parcelable.Creator<RepairReplyEntity> CREATOR = new Parcelable.Creator<RepairReplyEntity>() {
        @Override
        public RepairReplyEntity createFromParcel(Parcel source) {
            return new RepairReplyEntity(source);
        }

        @Override
        public RepairReplyEntity[] newArray(int size) {
            return new RepairReplyEntity[size];
        }
    };
}
