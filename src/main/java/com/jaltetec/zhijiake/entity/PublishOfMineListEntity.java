/*
 * Holds one entry of a list of the user's own posts and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens the fields in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. That sequence
 * differs from the declaration order, so both methods must be changed together whenever a field is
 * added, removed or moved.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishOfMineListEntity implements Parcelable {

    public String id;
    public String picture;
    public String subject;
    public String region;
    public String fullname;
    public String identity_desc;
    /**
     * type, personal, lease_type, share_type, is_verified and state are ints, so a new instance
     * holds 0 in each of them rather than null.
     */
    public int type;
    public int personal;
    public String group_name; //服务类型
    public String post_time;
    public String sex;
    public String age;
    public int lease_type;
    public String lease_name;
    public String lease_price;
    public int share_type;
    public String share_name;
    public int is_verified;
    public String fail_reason;
    public int state;
    public String title;
    public String service_type;


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.picture);
        dest.writeString(this.subject);
        dest.writeString(this.region);
        dest.writeString(this.fullname);
        dest.writeString(this.identity_desc);
        dest.writeInt(this.personal);
        dest.writeString(this.group_name);
        dest.writeString(this.post_time);
        dest.writeInt(this.state);
        dest.writeString(this.fail_reason);
        dest.writeString(this.sex);
        dest.writeInt(this.type);
        dest.writeString(this.service_type);
        dest.writeString(this.age);
        dest.writeString(this.title);
        dest.writeInt(this.lease_type);
        dest.writeString(this.lease_price);
        dest.writeInt(this.share_type);
        dest.writeString(this.lease_name);
        dest.writeString(this.share_name);
        dest.writeInt(this.is_verified);
    }

    /**
     * Leaves every field null or 0, for code that fills the public fields directly.
     */
    public PublishOfMineListEntity() {
    }

    /**
     * Must call readString and readInt in exactly the order writeToParcel used them, with id read
     * first and is_verified last.
     */
    protected PublishOfMineListEntity(Parcel in) {
        this.id = in.readString();
        this.picture = in.readString();
        this.subject = in.readString();
        this.region = in.readString();
        this.fullname = in.readString();
        this.identity_desc = in.readString();
        this.personal = in.readInt();
        this.group_name = in.readString();
        this.post_time = in.readString();
        this.state = in.readInt();
        this.fail_reason = in.readString();
        this.sex = in.readString();
        this.type = in.readInt();
        this.service_type = in.readString();
        this.age = in.readString();
        this.title = in.readString();
        this.lease_type = in.readInt();
        this.lease_price = in.readString();
        this.share_type = in.readInt();
        this.lease_name = in.readString();
        this.share_name = in.readString();
        this.is_verified = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances, and newArray only allocates
     * an array whose slots stay null.
     */
    public static final Parcelable.Creator<PublishOfMineListEntity> CREATOR = new Parcelable.Creator<PublishOfMineListEntity>() {
        @Override
        public PublishOfMineListEntity createFromParcel(Parcel source) {
            return new PublishOfMineListEntity(source);
        }

        @Override
        public PublishOfMineListEntity[] newArray(int size) {
            return new PublishOfMineListEntity[size];
        }
    };
}
