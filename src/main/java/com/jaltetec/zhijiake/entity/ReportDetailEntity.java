/*
 * Pairs one ReportEntity with its list of ReportReplyEntity replies. Both fields are
 * package-private and are also reached through getters and setters.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class ReportDetailEntity {
    ReportEntity data;
    ArrayList<ReportReplyEntity> list;

    public ReportEntity getData() {
        return data;
    }

    public void setData(ReportEntity data) {
        this.data = data;
    }

    public ArrayList<ReportReplyEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ReportReplyEntity> list) {
        this.list = list;
    }
}
