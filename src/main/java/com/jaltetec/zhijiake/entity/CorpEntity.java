/*
 * Holds one company binding as strings: bind, company, community and house ids, community name,
 * address, check status and a selection flag. It copies these values through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same seven fields in the same order.
 * CREATOR is the entry point the platform uses to rebuild an instance from a Parcel. There are two
 * setters for the house id: setHouse_id turns a null or empty value into "0", while setHouseid
 * stores whatever it receives.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CorpEntity implements Parcelable {

    /**
     * 绑定id
     */
    private String bindid;

    /**
     * 公司id
     */
    private String corpid;

    /**
     * 小区id
     */
    private String communityid;

    /**
     * 小区名称
     */
    private String communityname;

    /**
     * 房屋id
     */
    private String houseid;

    /**
     * 地址
     */
    private String address;

    /**
     * 审核状态
     */
    private String ischeck;

    /**
     * 是否选中
     */
    private String is_select;

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    /**
     * Normalises the house id. TextUtils.isEmpty is true for both null and "", so
     * setHouse_id(null) and setHouse_id("") both store "0", while setHouse_id("12") stores "12".
     * Use setHouseid to keep a null as null.
     */
    public void setHouse_id(String houseId) {
        if (TextUtils.isEmpty(houseId)) {
            this.houseid = "0";
        } else {
            this.houseid = houseId;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBindid() {
        return bindid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public String getHouseid() {
        return houseid;
    }

    /**
     * Stores the value exactly as given, with no fallback to "0"; compare setHouse_id.
     */
    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in a fixed order that the Parcel constructor reads back one by one. Null
     * strings are allowed and come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bindid);
        dest.writeString(this.corpid);
        dest.writeString(this.communityid);
        dest.writeString(this.communityname);
        dest.writeString(this.houseid);
        dest.writeString(this.address);
        dest.writeString(this.ischeck);
    }

    /**
     * Leaves every field null until setters fill them.
     */
    public CorpEntity() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side without the other shifts every later value into the wrong field, because
     * Parcel values carry no names.
     */
    protected CorpEntity(Parcel in) {
        this.bindid = in.readString();
        this.corpid = in.readString();
        this.communityid = in.readString();
        this.communityname = in.readString();
        this.houseid = in.readString();
        this.address = in.readString();
        this.ischeck = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and type.
     */
    public static final Parcelable.Creator<CorpEntity> CREATOR = new Parcelable.Creator<CorpEntity>() {
        public CorpEntity createFromParcel(Parcel source) {
            return new CorpEntity(source);
        }

        // Returns an array of the requested size filled with null, which Parcel then fills when
        // reading a typed array.
        public CorpEntity[] newArray(int size) {
            return new CorpEntity[size];
        }
    };
}
