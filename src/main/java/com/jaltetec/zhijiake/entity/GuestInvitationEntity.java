/*
 * Extends BaseEntity with an address, the owner's name and mobile, int corp and community ids, and
 * a list of GuestInvitationListEntity rows.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class GuestInvitationEntity extends BaseEntity {
    public String address;
    public ArrayList<GuestInvitationListEntity> list;

    public String owner_name;
    public String owner_mobile;

    public int corp_id;

    public int community_id;
}
