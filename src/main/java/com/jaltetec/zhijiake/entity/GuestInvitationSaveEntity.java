/*
 * Extends BaseEntity with a single int rid, which stays 0 when not set.
 */
package com.jaltetec.zhijiake.entity;

public class GuestInvitationSaveEntity extends BaseEntity {
    public int rid;
}
