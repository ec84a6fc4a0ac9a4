/*
 * Public-field holder with no behaviour: mostly strings, plus picture and community as string
 * lists and personal as an int.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class FamilyEducationEntity {
    public String mobile;
    public String post_time;
    public String uid;
    public String address;
    public String identity_desc;
    public String is_show;
    /**
     * Both lists default to null, so callers that iterate them need a null check unless whatever
     * fills the object assigns them.
     */
    public ArrayList<String> picture;
    public String fullname;
    public String identity_id;
    public String uname;
    public String row_id;
    public String subject;
    public String cityid;
    public String region;
    public ArrayList<String> community;
    public String brief;
    public String group_name;
    public int personal;
}
