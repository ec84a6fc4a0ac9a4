/*
 * Holds one postal identity record as strings (names, email, ID type and number, validity,
 * long-term flag and two upload fields) and makes it Parcelable, so it can travel in an Intent or
 * Bundle. Parceling writes the ten strings in field order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MikigooPostalIdentityEntity implements Parcelable {
    public String identity_id;
    public String full_name;
    public String receivername;
    public String email;
    public String id_type;
    public String id_num;
    public String card_valid;
    public String is_longtime;
    public String cardupload_1;
    public String cardupload_2;

    /**
     * Android calls this to rebuild instances, and it hands each Parcel to the protected
     * constructor.
     */
    public static final Creator<MikigooPostalIdentityEntity> CREATOR = new Creator<MikigooPostalIdentityEntity>() {
        @Override
        public MikigooPostalIdentityEntity createFromParcel(Parcel in) {
            return new MikigooPostalIdentityEntity(in);
        }

        @Override
        public MikigooPostalIdentityEntity[] newArray(int size) {
            return new MikigooPostalIdentityEntity[size];
        }
    };

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identity_id);
        dest.writeString(this.full_name);
        dest.writeString(this.receivername);
        dest.writeString(this.email);
        dest.writeString(this.id_type);
        dest.writeString(this.id_num);
        dest.writeString(this.card_valid);
        dest.writeString(this.is_longtime);
        dest.writeString(this.cardupload_1);
        dest.writeString(this.cardupload_2);
    }

    public MikigooPostalIdentityEntity() {
    }

    /**
     * Reads the ten strings in the exact order writeToParcel wrote them; a mismatch would shift
     * every later field.
     */
    protected MikigooPostalIdentityEntity(Parcel in) {
        this.identity_id = in.readString();
        this.full_name = in.readString();
        this.receivername = in.readString();
        this.email = in.readString();
        this.id_type = in.readString();
        this.id_num = in.readString();
        this.card_valid = in.readString();
        this.is_longtime = in.readString();
        this.cardupload_1 = in.readString();
        this.cardupload_2 = in.readString();
    }
}
