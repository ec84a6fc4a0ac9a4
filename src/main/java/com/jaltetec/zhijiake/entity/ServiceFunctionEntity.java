/*
 * Describes one service entry with an int id and four strings, and supports both Java
 * serialization and Android Parcelable. writeToParcel writes id first with writeInt, then name,
 * intro, img and order as strings, and the protected Parcel constructor reads them back in that
 * same order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * "id": 80,
 * "name": "住户服务",
 * "intro": "住户服务",
 * "img": "thirty-eight@2x.png",
 * "order": "158611469"
 */
public class ServiceFunctionEntity implements Serializable, Parcelable {
    public int id;
    public String name;
    public String intro;
    public String img;
    /**
     * order holds digits but is a string, so comparing two order values as text puts "9" after
     * "158611469".
     */
    public String order;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first as an int; reading it back with readString instead would misalign every
        // later field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.img);
        dest.writeString(this.order);
    }

    public ServiceFunctionEntity() {
    }

    /**
     * Reads id with readInt and then the four strings in writing order, to match writeToParcel.
     */
    protected ServiceFunctionEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.intro = in.readString();
        this.img = in.readString();
        this.order = in.readString();
    }

    public static final Parcelable.Creator<ServiceFunctionEntity> CREATOR = new Parcelable.Creator<ServiceFunctionEntity>() {
        @Override
        public ServiceFunctionEntity createFromParcel(Parcel source) {
            return new ServiceFunctionEntity(source);
        }

        @Override
        public ServiceFunctionEntity[] newArray(int size) {
            return new ServiceFunctionEntity[size];
        }
    };
}
