/*
 * Bundles one repair record, its reply list, its timeline and a finishing note into a single
 * Parcelable. writeToParcel writes detail, list, line and finish_content in that order, and the
 * Parcel constructor reads them back in the same order. detail and line are nested Parcelables
 * written through their own writeToParcel, while list is written as a typed list and rebuilt with
 * RepairReplyEntity.CREATOR.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RepairDetailEntity implements Parcelable {

    private RepairEntity detail;
    private ArrayList<RepairReplyEntity> list;
    private RepairFlowStepEntity line;
    private String finish_content;

    public RepairEntity getDetail() {
        return detail;
    }

    public void setDetail(RepairEntity detail) {
        this.detail = detail;
    }

    public ArrayList<RepairReplyEntity> getList() {
        return list;
    }

    public void setList(ArrayList<RepairReplyEntity> list) {
        this.list = list;
    }

    public RepairFlowStepEntity getLine() {
        return line;
    }

    public void setLine(RepairFlowStepEntity line) {
        this.line = line;
    }

    public String getFinish_content() {
        return finish_content;
    }

    public void setFinish_content(String finish_content) {
        this.finish_content = finish_content;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable also records the class name, so a null detail can be written and is read
        // back as null.
        parcel.writeParcelable(this.detail, i);
        parcel.writeTypedList(this.list);
        parcel.writeParcelable(this.line, i);
        parcel.writeString(this.finish_content);
    }

    public RepairDetailEntity() {
    }

    protected RepairDetailEntity(Parcel in) {
        // The class loader is passed so that the recorded class name can be resolved to
        // RepairEntity when reading.
        this.detail = in.readParcelable(RepairEntity.class.getClassLoader());
        // Needs RepairReplyEntity to be a Parcelable with a CREATOR, to match the writeTypedList
        // call in writeToParcel.
        this.list = in.createTypedArrayList(RepairReplyEntity.CREATOR);
        this.line = in.readParcelable(RepairFlowStepEntity.class.getClassLoader());
        this.finish_content = in.readString();
    }

    public static final Parcelable.Creator<RepairDetailEntity> CREATOR = new Parcelable.Creator<RepairDetailEntity>() {
        @Override
        public RepairDetailEntity createFromParcel(Parcel source) {
            return new RepairDetailEntity(source);
        }

        @Override
        public RepairDetailEntity[] newArray(int size) {
            return new RepairDetailEntity[size];
        }
    };
}
