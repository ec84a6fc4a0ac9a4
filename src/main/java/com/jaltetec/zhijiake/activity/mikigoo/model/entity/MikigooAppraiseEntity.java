/*
 * Carries one product appraisal between components as a Parcelable. Its five string fields are
 * filled through setters and written to a Parcel in a fixed order. The Parcel constructor reads
 * them back in that same order, and CREATOR is how Android builds instances, one at a time or as
 * arrays.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One appraisal of a shop product.
 */
public class MikigooAppraiseEntity implements Parcelable {
    private String uid;
    private String username;
    private String grade;
    private String msg;
    private String atime;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public MikigooAppraiseEntity() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; swapping two would put
     * each value into the other's field.
     */
    protected MikigooAppraiseEntity(Parcel in) {
        uid = in.readString();
        username = in.readString();
        grade = in.readString();
        msg = in.readString();
        atime = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(uid);
        dest.writeString(username);
        dest.writeString(grade);
        dest.writeString(msg);
        dest.writeString(atime);
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels the entity, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MikigooAppraiseEntity> CREATOR = new Parcelable.Creator<MikigooAppraiseEntity>() {
        @Override
        public MikigooAppraiseEntity createFromParcel(Parcel source) {
            return new MikigooAppraiseEntity(source);
        }

        @Override
        public MikigooAppraiseEntity[] newArray(int size) {
            return new MikigooAppraiseEntity[size];
        }
    };
}
