/*
 * Parcelable pair of a city id and a city name. writeToParcel and the Parcel constructor both
 * handle cityid before cityname, and CREATOR rebuilds instances from a parcel.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CityEntity implements Parcelable {
    private String cityid;
    private String cityname;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and the constructor reads them in that order.
        dest.writeString(this.cityid);
        dest.writeString(this.cityname);
    }

    public CityEntity() {
    }

    /**
     * Swapping these two reads would put the name in cityid and the id in cityname.
     */
    protected CityEntity(Parcel in) {
        this.cityid = in.readString();
        this.cityname = in.readString();
    }

    /**
     * Android finds this field by name to unparcel CityEntity values and to make typed arrays.
     */
    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel source) {
            return new CityEntity(source);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };
}
