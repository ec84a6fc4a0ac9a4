/*
 * Serializable page of rental entries: total and passed_count as strings, plus the list of
 * RentNewHouseEntity items.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RentHouseListEntiy implements Serializable {
    public String total;
    public String passed_count;
    public ArrayList<RentNewHouseEntity> list;
}
