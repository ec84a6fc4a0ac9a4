/*
 * Public-field holder with no behaviour: uid, identity_id and row_id are ints, picture is a string
 * list, and the remaining fields, including age and sex, are strings.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class HouseKeeperEntity {
    public int uid;
    public int identity_id;
    public String mobile;
    public String post_time;
    public int row_id;
    public String address;
    public String is_show;
    /**
     * Defaults to null, so a null check is needed before iterating unless the code filling the
     * object assigns a list.
     */
    public ArrayList<String> picture;
    public String fullname;
    public String cityid;
    public String sex;
    public String region;
    public String community;
    public String brief;
    public String age;
    public String service_name;
    public String service_type;
    public String duration_type;
    public String is_live;
}
