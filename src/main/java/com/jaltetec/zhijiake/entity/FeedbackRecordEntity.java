/*
 * Holds one feedback history row, an int type plus reply text and reply time. It copies the row
 * through Parcel in the order type, reply, reply_time, an order that writeToParcel and the Parcel
 * constructor share.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 意见反馈历史记录实体
 */
public class FeedbackRecordEntity implements Parcelable {
    /**
     * Defaults to 0 when not set; the class does not check which values are valid.
     */
    private int type;
    private String reply;
    private String reply_time;

    public int getType() {
        return type;
    }

    public String getReply() {
        return reply;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int first, then the two strings. Null strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.reply);
        dest.writeString(this.reply_time);
    }

    public FeedbackRecordEntity() {
    }

    /**
     * Reads the int first, then the two strings, mirroring writeToParcel. Any mismatch would put
     * parcel data into the wrong field.
     */
    protected FeedbackRecordEntity(Parcel in) {
        this.type = in.readInt();
        this.reply = in.readString();
        this.reply_time = in.readString();
    }

    public static final Parcelable.Creator<FeedbackRecordEntity> CREATOR = new Parcelable.Creator<FeedbackRecordEntity>() {
        public FeedbackRecordEntity createFromParcel(Parcel source) {
            return new FeedbackRecordEntity(source);
        }

        public FeedbackRecordEntity[] newArray(int size) {
            return new FeedbackRecordEntity[size];
        }
    };
}
