/*
 * Groups a year label, kept as a string, with the list of FeeRcordYearsEntity orders paid in that
 * year; the list stays null until set.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * The paid orders of one year.
 */
public class PropertyFeeRcordEntity {
    private String year;
    private ArrayList<FeeRcordYearsEntity> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<FeeRcordYearsEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FeeRcordYearsEntity> list) {
        this.list = list;
    }
}
