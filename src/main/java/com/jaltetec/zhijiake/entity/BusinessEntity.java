/*
 * Holds one shop's name, phone, address, service time, services, description and logo strings, and
 * moves them between screens through a Parcel. Plain setters fill it. writeToParcel writes the six
 * strings and then the logo list, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order, so a new field must go at the same position in both.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A business circle shop; passed to the route screen as a Parcelable extra.
 */
public class BusinessEntity implements Parcelable {
    private String name;
    private String tel;
    private String address;
    private String server_time;
    private String service;
    private String desc;
    /**
     * A null list stays null after a parcel round trip, because writeStringList and
     * createStringArrayList both keep null apart from empty.
     */
    private ArrayList<String> logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public ArrayList<String> getLogo() {
        return logo;
    }

    public void setLogo(ArrayList<String> logo) {
        this.logo = logo;
    }

    public BusinessEntity() {
    }

    /**
     * Restores a shop from a Parcel written by writeToParcel; if either side is reordered, every
     * later field shifts, so tel would receive the address.
     */
    protected BusinessEntity(Parcel in) {
        name = in.readString();
        tel = in.readString();
        address = in.readString();
        server_time = in.readString();
        service = in.readString();
        desc = in.readString();
        logo = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(address);
        dest.writeString(server_time);
        dest.writeString(service);
        dest.writeString(desc);
        dest.writeStringList(logo);
    }

    /**
     * The platform requires a static field with exactly this name to rebuild instances; newArray
     * only allocates the array.
     */
    public static final Parcelable.Creator<BusinessEntity> CREATOR = new Parcelable.Creator<BusinessEntity>() {
        @Override
        public BusinessEntity createFromParcel(Parcel source) {
            return new BusinessEntity(source);
        }

        @Override
        public BusinessEntity[] newArray(int size) {
            return new BusinessEntity[size];
        }
    };
}
