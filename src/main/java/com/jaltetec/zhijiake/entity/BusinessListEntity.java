/*
 * Describes a business listing (ids, name, contact, location, service text, status and two string
 * lists) and makes it Parcelable. The getters return the stored references directly. writeToParcel
 * uses an order of its own, not the order the fields are declared in, and the Parcel constructor
 * reads in that same order, so the two methods must always be changed together. The two lists are
 * written with writeList and rebuilt into fresh ArrayLists. CREATOR connects the parcel to the
 * protected constructor.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusinessListEntity implements Parcelable {
    private String  gid;
    private String  orgid;
    private String  name;
    private String  cid;
    private String  parent_id;
    private String  post_time;
    private String  tel;
    private String  coordinate;
    private String  service;
    private String  server_time;
    private String  desc;
    private ArrayList<String>  community;
    private String  sort;
    private String  status;
    private String  group_keywords;
    private ArrayList<String>  cInfo;
    private String  logo;
    /**
     * isweb is the only int field, so it is the only one sent with writeInt and readInt.
     */
    private int  isweb;
    private String  address;
    private String website;
    private String statistics;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsweb() {
        return isweb;
    }

    public void setIsweb(int isweb) {
        this.isweb = isweb;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * entity.
     */
    public ArrayList<String> getCommunity() {
        return community;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen here.
     */
    public void setCommunity(ArrayList<String> community) {
        this.community = community;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public String getGroup_keywords() {
        return group_keywords;
    }

    public void setGroup_keywords(String group_keywords) {
        this.group_keywords = group_keywords;
    }

    public ArrayList<String> getcInfo() {
        return cInfo;
    }

    public void setcInfo(ArrayList<String> cInfo) {
        this.cInfo = cInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence below is the parcel format: gid, isweb, website, name, logo, address, and then
     * the rest. It does not follow the order the fields are declared in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gid);
        // Written second as an int. The constructor must read it second with readInt, or the
        // strings after it shift.
        dest.writeInt(this.isweb);
        dest.writeString(this.website);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.address);
        dest.writeString(this.orgid);
        dest.writeString(this.cid);
        dest.writeString(this.parent_id);
        dest.writeString(this.post_time);
        dest.writeString(this.tel);
        dest.writeString(this.coordinate);
        dest.writeString(this.server_time);
        dest.writeString(this.service);
        dest.writeString(this.desc);
        // writeList records each element with its type, so the constructor reads it back with
        // readList at the same position.
        dest.writeList(this.community);
        dest.writeString(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.statistics);
        dest.writeString(this.group_keywords);
        // Last entry in the parcel. Any new field must be appended to both methods in the same
        // position.
        dest.writeList(this.cInfo);
    }

    public BusinessListEntity() {
    }

    /**
     * Each read mirrors a write in writeToParcel, one for one, in the same order.
     */
    protected BusinessListEntity(Parcel in) {
        this.gid =in.readString();
        this.isweb = in.readInt();
        this.website=in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.address = in.readString();
        this.orgid = in.readString();
        this.cid = in.readString();
        this.parent_id = in.readString();
        this.post_time = in.readString();
        this.tel = in.readString();
        this.coordinate = in.readString();
        this.server_time = in.readString();
        this.service = in.readString();
        this.desc = in.readString();
        // readList adds to the list it is given, so a new empty ArrayList is created first.
        this.community = new ArrayList<String>();
        // The String class loader is enough because the elements are plain strings.
        in.readList(this.community, String.class.getClassLoader());
        this.sort = in.readString();
        this.status = in.readString();
        this.statistics = in.readString();
        this.group_keywords = in.readString();
        // Same pattern as community: a new list is created and then filled from the parcel.
        this.cInfo = new ArrayList<String>();
        in.readList(this.cInfo, String.class.getClassLoader());
    }

    /**
     * Required static factory that Android uses to rebuild BusinessListEntity instances and arrays
     * of them.
     */
    public static final Parcelable.Creator<BusinessListEntity> CREATOR = new Parcelable.Creator<BusinessListEntity>() {
        @Override
        public BusinessListEntity createFromParcel(Parcel source) {
            return new BusinessListEntity(source);
        }

        @Override
        public BusinessListEntity[] newArray(int size) {
            return new BusinessListEntity[size];
        }
    };
}
