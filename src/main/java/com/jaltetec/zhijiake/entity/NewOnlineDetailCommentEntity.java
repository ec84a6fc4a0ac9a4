/*
 * Holds one comment on an online detail page: commenter name, text, timestamp and attachment list.
 * It passes between components as a Parcelable: writeToParcel writes the three strings and then
 * the list, and the Parcel constructor, called through CREATOR, reads them back in that same
 * order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewOnlineDetailCommentEntity implements Parcelable {
    public String name;//评论者名称
    public String content;//评论内容
    public String time;//评论时间戳
    public ArrayList<String> attach_list;//附件列表

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.time);
        // The attachment list goes last as a string list, and a null list stays null after the
        // round trip.
        dest.writeStringList(this.attach_list);
    }

    public NewOnlineDetailCommentEntity() {
    }

    /**
     * Has to read the three strings before createStringArrayList, because the list was written
     * last.
     */
    protected NewOnlineDetailCommentEntity(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
        this.time = in.readString();
        this.attach_list = in.createStringArrayList();
    }

    /**
     * Rebuilds comments from a Parcel for the receiving component.
     */
    public static final Creator<NewOnlineDetailCommentEntity> CREATOR = new Creator<NewOnlineDetailCommentEntity>() {
        @Override
        public NewOnlineDetailCommentEntity createFromParcel(Parcel source) {
            return new NewOnlineDetailCommentEntity(source);
        }

        @Override
        public NewOnlineDetailCommentEntity[] newArray(int size) {
            return new NewOnlineDetailCommentEntity[size];
        }
    };
}
