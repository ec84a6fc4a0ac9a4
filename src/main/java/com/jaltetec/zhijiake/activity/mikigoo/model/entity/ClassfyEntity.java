/*
 * Category node holding an id, a parent id, two names and an optional list of child nodes, and
 * parcelable so a whole subtree can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. Children are written recursively
 * with writeTypedList and rebuilt with this class's own CREATOR, so each child carries its own
 * children too.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ClassfyEntity implements Parcelable {

    private String cid;
    private String parent_cid;
    private String name;

    private String second_name;
    /**
     * Child categories of this node. The field may be null, and a null list is recorded as null in
     * the parcel.
     */
    private ArrayList<ClassfyEntity> childList;

    public String getSecond_name() {
        return second_name;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public ArrayList<ClassfyEntity> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<ClassfyEntity> childList) {
        this.childList = childList;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getParent_cid() {
        return parent_cid;
    }

    public void setParent_cid(String parent_cid) {
        this.parent_cid = parent_cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.parent_cid);
        dest.writeString(this.name);
        dest.writeString(this.second_name);
        // Written last, after the four strings, so the constructor must read the child list after
        // them.
        dest.writeTypedList(this.childList);
    }

    public ClassfyEntity() {
    }

    protected ClassfyEntity(Parcel in) {
        this.cid = in.readString();
        this.parent_cid = in.readString();
        this.name = in.readString();
        this.second_name = in.readString();
        // Uses this class's own CREATOR, so nested children are rebuilt to the depth that was
        // written. A list that was null when written comes back as null.
        this.childList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable requires this public static field. newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<ClassfyEntity> CREATOR = new Creator<ClassfyEntity>() {
        @Override
        public ClassfyEntity createFromParcel(Parcel source) {
            return new ClassfyEntity(source);
        }

        @Override
        public ClassfyEntity[] newArray(int size) {
            return new ClassfyEntity[size];
        }
    };
}
