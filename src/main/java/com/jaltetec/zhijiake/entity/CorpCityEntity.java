/*
 * Parcelable city that carries its list of CorpEntity items. The id and name are sent as strings,
 * and the list is sent as a typed list that is rebuilt through the CorpEntity CREATOR.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CorpCityEntity implements Parcelable {
    public String cityid;
    public String cityname;
    public ArrayList<CorpEntity> community_list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityid);
        dest.writeString(this.cityname);
        // writeTypedList stores the items without their class names, which is why the reading side
        // must name CorpEntity.CREATOR itself.
        dest.writeTypedList(community_list);
    }

    public CorpCityEntity() {
    }

    protected CorpCityEntity(Parcel in) {
        this.cityid = in.readString();
        this.cityname = in.readString();
        // createTypedArrayList builds a new ArrayList using CorpEntity.CREATOR, and it must stay
        // in the same position as writeTypedList in writeToParcel.
        this.community_list=in.createTypedArrayList(CorpEntity.CREATOR);
    }

    public static final Parcelable.Creator<CorpCityEntity> CREATOR = new Parcelable.Creator<CorpCityEntity>() {
        @Override
        public CorpCityEntity createFromParcel(Parcel source) {
            return new CorpCityEntity(source);
        }

        @Override
        public CorpCityEntity[] newArray(int size) {
            return new CorpCityEntity[size];
        }
    };
}
