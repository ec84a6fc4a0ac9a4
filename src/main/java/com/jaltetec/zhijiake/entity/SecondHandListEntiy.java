/*
 * Serializable page of second-hand items, with total and sold_count kept as strings next to the
 * item list.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondHandListEntiy implements Serializable {
    public String total;
    public String sold_count;
    public ArrayList<SecondHandGoodsEntiy> list;

}
