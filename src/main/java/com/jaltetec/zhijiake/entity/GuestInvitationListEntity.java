/*
 * Serializable row holding visitor gender, name and state strings, a long expire_time and an int
 * rid.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class GuestInvitationListEntity implements Serializable {
    public String visitor_gender;
    public String visitor_name;
    public String state;
    public long expire_time;
    public int rid;
}
