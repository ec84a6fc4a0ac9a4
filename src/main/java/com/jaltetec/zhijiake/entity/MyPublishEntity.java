/*
 * Holds one of the user's own published posts and passes it between components as a Parcelable.
 * Ten fields, including tel and state that the comments label int, are kept as String.
 * writeToParcel writes them in declaration order with the image list last, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyPublishEntity implements Parcelable {
    public String sq_id;//是	int		帖子ID
    public String title;//是	string		标题
    public String intro;//是	string		简介
    public String tel;//是	int		电话
    public String address;//是	string		地址
    public String owner_name;//是	string		业主
    public String up_time;//	stirng		发布时间
    /**
     * Kept as a string, so code that compares it has to compare against "1" or "2", not ints.
     */
    public String state;//是	int		帖子状态，1通过，2拒绝
    public String server_time;//是	string		服务模块所用时间，1.2分钟之前刚刚发表，2.几分钟前，3.几小时前，4.几天前，5.几月前，6.几年前
    public ArrayList<String> image;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string field is written in declaration order; a null string is written as null and
        // read back as null.
        dest.writeString(this.sq_id);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        dest.writeString(this.owner_name);
        dest.writeString(this.up_time);
        dest.writeString(this.state);
        dest.writeString(this.server_time);
        // The image URLs go last as a string list, so the constructor has to rebuild them with
        // createStringArrayList after the nine strings.
        dest.writeStringList(this.image);
    }

    public MyPublishEntity() {
    }

    /**
     * Reads the nine strings and then the list in writeToParcel's order; moving one line here
     * without the matching write puts values in the wrong fields.
     */
    protected MyPublishEntity(Parcel in) {
        this.sq_id = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.owner_name = in.readString();
        this.up_time = in.readString();
        this.state = in.readString();
        this.server_time = in.readString();
        this.image = in.createStringArrayList();
    }

    /**
     * Lets Android rebuild a post from a Parcel through the protected constructor.
     */
    public static final Creator<MyPublishEntity> CREATOR = new Creator<MyPublishEntity>() {
        @Override
        public MyPublishEntity createFromParcel(Parcel source) {
            return new MyPublishEntity(source);
        }

        @Override
        public MyPublishEntity[] newArray(int size) {
            return new MyPublishEntity[size];
        }
    };
}
