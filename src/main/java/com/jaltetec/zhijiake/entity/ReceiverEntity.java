/*
 * Plain data holder extending BaseEntity with public fields for a receiving address. default_addr
 * is kept as a string, while pay_way is an int.
 */
package com.jaltetec.zhijiake.entity;

/**
 * row_id: "1"
 * community_id: "1434426334"
 * house_id: "1658365275"
 * default_addr: 0
 * corp_id: "5a36c02a72c1f"
 */

public class ReceiverEntity extends BaseEntity {
    public String row_id;
    public String community_id;
    public String house_id;
    public String address;

    public String owner_name;
    public String owner_mobile;
    public String default_addr;
    public String corp_id;

    public int pay_way;
}
