/*
 * Describes one repair request that can be sent both as a Java Serializable and as an Android
 * Parcelable, with private fields behind plain getters and setters. On the Parcelable path,
 * writeToParcel writes all thirteen fields in declaration order, and the protected Parcel
 * constructor reads them back in that same order. The two string lists go through writeStringList
 * and createStringArrayList, so the reading side gets its own ArrayList. RepairDetailEntity nests
 * this class through writeParcelable.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairEntity implements Serializable, Parcelable {
    private String alid;
    private String uid;
    private String uname;
    /**
     * source, status and type are ints, so an unset value reads as 0.
     */
    private int source;
    private String createtime;
    private String initiatename;
    private String content;
    private int status;
    private String portait;
    private int type;
    /**
     * attachmentpic and pic are separate string lists, and both stay null until they are set.
     */
    private ArrayList<String> attachmentpic;
    private String initiatenumber;
    private ArrayList<String> pic;

    public String getAlid() {
        return alid;
    }

    public void setAlid(String alid) {
        this.alid = alid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getInitiatename() {
        return initiatename;
    }

    public void setInitiatename(String initiatename) {
        this.initiatename = initiatename;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPortait() {
        return portait;
    }

    public void setPortait(String portait) {
        this.portait = portait;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this entity.
     */
    public ArrayList<String> getAttachmentpic() {
        return attachmentpic;
    }

    public void setAttachmentpic(ArrayList<String> attachmentpic) {
        this.attachmentpic = attachmentpic;
    }

    public String getInitiatenumber() {
        return initiatenumber;
    }

    public void setInitiatenumber(String initiatenumber) {
        this.initiatenumber = initiatenumber;
    }

    public ArrayList<String> getPic() {
        return pic;
    }

    public void setPic(ArrayList<String> pic) {
        this.pic = pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.alid);
        parcel.writeString(this.uid);
        parcel.writeString(this.uname);
        parcel.writeInt(this.source);
        parcel.writeString(this.createtime);
        parcel.writeString(this.initiatename);
        parcel.writeString(this.content);
        parcel.writeInt(this.status);
        parcel.writeString(this.portait);
        parcel.writeInt(this.type);
        // writeStringList writes a null list as a marker, and createStringArrayList turns that
        // marker back into null.
        parcel.writeStringList(this.attachmentpic);
        parcel.writeString(this.initiatenumber);
        parcel.writeStringList(this.pic);
    }

    public RepairEntity() {
    }

    /**
     * Reads the fields in the order they were written, starting with alid and ending with pic.
     */
    protected RepairEntity(Parcel in) {
        this.alid = in.readString();
        this.uid = in.readString();
        this.uname = in.readString();
        this.source = in.readInt();
        this.createtime = in.readString();
        this.initiatename = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
        this.portait = in.readString();
        this.type = in.readInt();
        this.attachmentpic = in.createStringArrayList();
        this.initiatenumber = in.readString();
        this.pic = in.createStringArrayList();
    }

    /**
     * Android and the readParcelable call in RepairDetailEntity both rebuild instances through
     * this field.
     */
    public static final Parcelable.Creator<RepairEntity> CREATOR = new Parcelable.Creator<RepairEntity>() {
        @Override
        public RepairEntity createFromParcel(Parcel source) {
            return new RepairEntity(source);
        }

        @Override
        public RepairEntity[] newArray(int size) {
            return new RepairEntity[size];
        }
    };
}
