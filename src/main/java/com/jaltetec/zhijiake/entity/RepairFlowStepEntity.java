/*
 * Holds four timestamps of a repair's progress, all as strings, and is Parcelable so that
 * RepairDetailEntity can nest it. writeToParcel writes createtime, finishtime, dealtime and
 * accepttime in that order, and the Parcel constructor reads them back in the same order. The
 * getters and setters only store and return the raw strings, without parsing them.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairFlowStepEntity implements Parcelable {
    private String createtime;
    private String finishtime;
    private String dealtime;
    private String accepttime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(String accepttime) {
        this.accepttime = accepttime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.createtime);
        parcel.writeString(this.finishtime);
        parcel.writeString(this.dealtime);
        parcel.writeString(this.accepttime);
    }

    public RepairFlowStepEntity() {
    }

    /**
     * Must mirror writeToParcel exactly: createtime, finishtime, dealtime, accepttime.
     */
    protected RepairFlowStepEntity(Parcel in) {
        this.createtime = in.readString();
        this.finishtime = in.readString();
        this.dealtime = in.readString();
        this.accepttime = in.readString();
    }

    /**
     * readParcelable in RepairDetailEntity finds this field by reflection to rebuild the object.
     */
    public static final Parcelable.Creator<RepairFlowStepEntity> CREATOR = new Parcelable.Creator<RepairFlowStepEntity>() {
        @Override
        public RepairFlowStepEntity createFromParcel(Parcel source) {
            return new RepairFlowStepEntity(source);
        }

        @Override
        public RepairFlowStepEntity[] newArray(int size) {
            return new RepairFlowStepEntity[size];
        }
    };
}
