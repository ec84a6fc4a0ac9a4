/*
 * Holds one house record as 25 public strings: corp, house, community and owner ids, owner contact
 * details, application and review fields, deletion fields, status and default address. Each field
 * has a getter and setter that only read and write it, so using the accessors or the public fields
 * has the same effect. writeToParcel and the Parcel constructor share one order, starting with
 * corp_id, house_id, house_name and community_id and ending with default_addr. That order differs
 * from the declaration order. CREATOR rebuilds instances for the platform.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房屋信息实体类
 */
public class HouseEntity implements Parcelable {
    /**
     * Every field is a String, including ids, times and fields such as is_verified and
     * default_addr. The class does no parsing, so any numeric or yes/no meaning is up to callers.
     */
    public String row_id;
    public String owner_id;
    public String owner_name;
    public String owner_mobile;
    public String house_name;
    public String owner_telphone;
    public String owner_type;
    public String use_code;
    public String deal_time;
    public String apply_code;
    public String attach_list;
    public String feedback;
    public String delete_status_corp;
    public String delete_status_owner;
    public String apply_way;
    public String user_type;
    public String status;
    public String default_addr;
    /**
     * corp_id, house_id and community_id are declared after the owner fields, yet they are the
     * first, second and fourth values in the parcel.
     */
    public String corp_id;
    public String house_id;
    public String community_id;
    public String address;
    public String is_verified;
    public String app_id;
    public String post_time;

    /**
     * Returns the stored string unchanged; it is null until set or unparcelled.
     */
    public String getDefault_addr() {
        return default_addr;
    }

    public String getCommunity_id() {
        return community_id;
    }

    /**
     * Plain assignment with no validation, as with every setter in this class.
     */
    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setDefault_addr(String default_addr) {
        this.default_addr = default_addr;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public void setOwner_mobile(String owner_mobile) {
        this.owner_mobile = owner_mobile;
    }

    public String getOwner_telphone() {
        return owner_telphone;
    }

    public void setOwner_telphone(String owner_telphone) {
        this.owner_telphone = owner_telphone;
    }

    public String getOwner_type() {
        return owner_type;
    }

    public void setOwner_type(String owner_type) {
        this.owner_type = owner_type;
    }

    public String getUse_code() {
        return use_code;
    }

    public void setUse_code(String use_code) {
        this.use_code = use_code;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getApply_code() {
        return apply_code;
    }

    public void setApply_code(String apply_code) {
        this.apply_code = apply_code;
    }

    public String getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(String attach_list) {
        this.attach_list = attach_list;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getDelete_status_corp() {
        return delete_status_corp;
    }

    public void setDelete_status_corp(String delete_status_corp) {
        this.delete_status_corp = delete_status_corp;
    }

    public String getDelete_status_owner() {
        return delete_status_owner;
    }

    public void setDelete_status_owner(String delete_status_owner) {
        this.delete_status_owner = delete_status_owner;
    }

    public String getApply_way() {
        return apply_way;
    }

    public void setApply_way(String apply_way) {
        this.apply_way = apply_way;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    /**
     * Stores the value as given, including null or an empty string. Unlike CorpEntity.setHouse_id,
     * there is no fallback to "0".
     */
    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 strings. Because every value is a string, a mis-ordered field does not fail at
     * read time but silently lands in the wrong field. For example, swapping corp_id and house_id
     * here without swapping them in the constructor gives each field the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first eight values are corp_id, house_id, house_name, community_id, address,
        // post_time, is_verified and app_id, mostly taken from the end of the declarations.
        dest.writeString(this.corp_id);
        dest.writeString(this.house_id);
        dest.writeString(this.house_name);
        dest.writeString(this.community_id);
        dest.writeString(this.address);
        dest.writeString(this.post_time);
        dest.writeString(this.is_verified);
        dest.writeString(this.app_id);
        // From row_id onward the order follows the field declarations, skipping house_name, which
        // was already written third, and ending with default_addr.
        dest.writeString(this.row_id);
        dest.writeString(this.owner_id);
        dest.writeString(this.owner_name);
        dest.writeString(this.owner_mobile);
        dest.writeString(this.owner_telphone);
        dest.writeString(this.owner_type);
        dest.writeString(this.use_code);
        dest.writeString(this.deal_time);
        dest.writeString(this.apply_code);
        dest.writeString(this.attach_list);
        dest.writeString(this.feedback);
        dest.writeString(this.delete_status_corp);
        dest.writeString(this.delete_status_owner);
        dest.writeString(this.apply_way);
        dest.writeString(this.user_type);
        dest.writeString(this.status);
        dest.writeString(this.default_addr);
    }

    /**
     * Leaves every field null until set.
     */
    public HouseEntity() {
    }

    /**
     * Reads the 25 strings back in writeToParcel's order. readString returns null where null was
     * written, so unset fields stay null after the round trip.
     */
    protected HouseEntity(Parcel in) {
        this.corp_id = in.readString();
        this.house_id = in.readString();
        this.house_name = in.readString();
        this.community_id = in.readString();
        this.address = in.readString();
        this.post_time = in.readString();
        this.is_verified = in.readString();
        this.app_id = in.readString();
        this.row_id = in.readString();
        this.owner_id = in.readString();
        this.owner_name = in.readString();
        this.owner_mobile = in.readString();
        this.owner_telphone = in.readString();
        this.owner_type = in.readString();
        this.use_code = in.readString();
        this.deal_time = in.readString();
        this.apply_code = in.readString();
        this.attach_list = in.readString();
        this.feedback = in.readString();
        this.delete_status_corp = in.readString();
        this.delete_status_owner = in.readString();
        this.apply_way = in.readString();
        this.user_type = in.readString();
        this.status = in.readString();
        this.default_addr = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<HouseEntity> CREATOR = new Parcelable.Creator<HouseEntity>() {
        public HouseEntity createFromParcel(Parcel source) {
            return new HouseEntity(source);
        }

        public HouseEntity[] newArray(int size) {
            return new HouseEntity[size];
        }
    };
}
