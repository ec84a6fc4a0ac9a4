/*
 * One recursive bean serves both levels: an attribute holds its name and a value list of
 * GoodsAttrEntity entries, and each entry uses id and name with no list. Parceling writes id, name
 * and then the list through writeTypedList, which calls writeToParcel on each element, so a whole
 * attribute travels with its values as one tree.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A product attribute (name and its values) or one value of it (id and name).
 */
public class GoodsAttrEntity implements Parcelable {
    private String id;
    private String name;
    private ArrayList<GoodsAttrEntity> value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<GoodsAttrEntity> getValue() {
        return value;
    }

    public void setValue(ArrayList<GoodsAttrEntity> value) {
        this.value = value;
    }

    public GoodsAttrEntity() {
    }

    protected GoodsAttrEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Uses CREATOR for every element, so nesting of any depth is rebuilt, and a null list
        // stays null.
        value = in.createTypedArrayList(GoodsAttrEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(value);
    }

    /**
     * Must keep this name; the typed list read above relies on it.
     */
    public static final Parcelable.Creator<GoodsAttrEntity> CREATOR = new Parcelable.Creator<GoodsAttrEntity>() {
        @Override
        public GoodsAttrEntity createFromParcel(Parcel source) {
            return new GoodsAttrEntity(source);
        }

        @Override
        public GoodsAttrEntity[] newArray(int size) {
            return new GoodsAttrEntity[size];
        }
    };
}
