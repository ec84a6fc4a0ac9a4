/*
 * Plain data holder for one rental house listing, with public fields and no behaviour. Most
 * numeric-looking values, such as price, area, floor, room and pay_way, are kept as strings, so
 * callers must parse them before using them in arithmetic. row_id, type, share_type and lease_type
 * are ints.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * row_id: "6"
 * app_id: "007200"
 * type: 1
 * community_id: "603784026"
 * title: "智取租房"
 * price: "500"
 * sell_price: "300"
 * lease_price: "250"
 * device: ["大床","枕头","床单","新衣服"]
 * brief: "智慧源于汝的智慧和才能-环中"
 * room: "4"
 * hall: "1"
 * bathroom: "1"
 * area: "40.00"
 * floor: "5"
 * floor_total: "10"
 * pay_way: "1,3"
 * community_name: "智取租房"
 * picture: [{"pic":"7wXj4Weji2.jpg","is_cover":"0"},{"pic":"1QcT1kfly8.jpg","is_cover":"0"},{"pic":"6YcbAqNrU4.jpg","is_cover":"0"},{"pic":"FjU905W8yN.jpg","is_cover":"0"},{"pic":"Eyd8LQgzI8.jpg","is_cover":"0"},{"pic":"uRtbEBfU9z.jpg","is_cover":"0"},{"pic":"J8j9QU56Ra.jpg","is_cover":"1"}]
 * community: ["1","2","3","4"]
 * is_show: "1"
 * cityid: "440300"
 * post_time: "1490674844"
 */


public class RentHouseEntity {
    public String uid;
    public String price;
    public String area;
    public String hall;
    public String floor;
    /**
     * Held as one string, which in the sample above is a comma-separated value such as "1,3", so
     * callers must split it.
     */
    public String pay_way;
    public int row_id;
    public int type;
    public String bathroom;
    public String lease_price;
    public String community_id;
    public String title;
    public String mobile;
    public String is_show;

    public String brief;
    public String app_id;
    public String rs_mode;
    public String sell_price;
    public String community_addr;
    public String cityid;
    public String fullname;
    public String identity_id;
    public String floor_total;
    public String room;
    public String post_time;
    public String community_name;

    /**
     * No constructor creates device, picture or community, so each stays null until it is
     * assigned.
     */
    public ArrayList<String> device;
    public ArrayList<String> picture;
    public ArrayList<String> community;
    public int share_type;
    public int lease_type;
    public String house_id;
}
