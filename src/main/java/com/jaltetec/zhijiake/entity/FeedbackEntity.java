/*
 * Holds one feedback entry: its id, read flag, reply, content and time, behind getters and
 * setters. It copies the entry through Parcel in the order row_id, add_time, content, reply,
 * isread. That order differs from the declaration order, so writeToParcel and the Parcel
 * constructor define the layout and must change together.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 意见反馈实体类
 */
public class FeedbackEntity implements Parcelable {
    private int row_id;
    /**
     * An int, so an unset value reads as 0; the class gives no meaning to particular values.
     */
    private int isread;
    private String reply;
    private String content;
    private String add_time;

    public int getRow_id() {
        return row_id;
    }

    public int getIsread() {
        return isread;
    }

    public String getReply() {
        return reply;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two ints bracket three strings: writeInt for row_id comes first and writeInt for isread
     * comes last. Changing either to a string call here without the matching read would
     * desynchronise every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.row_id);
        dest.writeString(this.add_time);
        dest.writeString(this.content);
        dest.writeString(this.reply);
        dest.writeInt(this.isread);
    }

    public FeedbackEntity() {
    }

    protected FeedbackEntity(Parcel in) {
        this.row_id = in.readInt();
        this.add_time = in.readString();
        this.content = in.readString();
        this.reply = in.readString();
        this.isread = in.readInt();
    }

    public static final Parcelable.Creator<FeedbackEntity> CREATOR = new Parcelable.Creator<FeedbackEntity>() {
        public FeedbackEntity createFromParcel(Parcel source) {
            return new FeedbackEntity(source);
        }

        public FeedbackEntity[] newArray(int size) {
            return new FeedbackEntity[size];
        }
    };
}
