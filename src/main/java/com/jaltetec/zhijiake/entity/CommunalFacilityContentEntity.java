/*
 * Holds one facility inspection entry: time, type, checker, status, like counts and attached
 * pictures.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class CommunalFacilityContentEntity {
    public int nid;
    public String time;
    public String type;
    public String checker;
    public int status;
    public int good;
    public int bad;
    public int is_like;
    public ArrayList<String>attach_pic;
}
