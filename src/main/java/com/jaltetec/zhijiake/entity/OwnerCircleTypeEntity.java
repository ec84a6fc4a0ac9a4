/*
 * Holds one owner circle post type as a name and an id in private fields with getters and setters,
 * and passes it between components as a Parcelable. writeToParcel writes the id first and then the
 * name, the reverse of the field order, and the Parcel constructor, called through CREATOR, reads
 * them back in that same id-then-name order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerCircleTypeEntity implements Parcelable {

    /**
     * type_name : 商家动态
     * type_id : 1
     */

    private String type_name;
    private String type_id;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first even though type_name is declared first; this order, not the
        // declaration order, is what the constructor must match.
        dest.writeString(this.type_id);
        dest.writeString(this.type_name);
    }

    public OwnerCircleTypeEntity() {
    }

    protected OwnerCircleTypeEntity(Parcel in) {
        // Reads the id first to match writeToParcel; reading the name first would swap the two
        // values, for example setting the name to "1".
        this.type_id = in.readString();
        this.type_name = in.readString();
    }

    /**
     * Rebuilds a type from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<OwnerCircleTypeEntity> CREATOR = new Parcelable.Creator<OwnerCircleTypeEntity>() {
        @Override
        public OwnerCircleTypeEntity createFromParcel(Parcel source) {
            return new OwnerCircleTypeEntity(source);
        }

        @Override
        public OwnerCircleTypeEntity[] newArray(int size) {
            return new OwnerCircleTypeEntity[size];
        }
    };
}
