package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * method: "2"
 * price_txt: "每月"
 * size: "0"
 * row_id: 2
 * cover: "ический на,material,уличный,газон"
 * type: null
 * content: ""
 * floor: "1"
 * pay_method: "2"
 * size_txt: "元/月"
 * room: "3"
 * title: "内含提供"
 * book_time: "1498465168"
 * map_y: "22.555878"
 * address: "内含提供"
 * rental_id: "15"
 * method_txt: "½è"
 * price: "100"
 * rs_app_id: "006200"
 * hall: "1"
 * book_status: "2"
 * bathroom: "1"
 * area: "100.00"
 * status_txt: "已预约"
 * rs_type: 1
 * device: "电视机,洗衣机,"
 * map_x: "114.130499"
 * update_time: "1496892854"
 * pay_method_txt: "季付"
 * status: "4"
 * floor_total: "3"
 * post_time: "1496892854"
 */

public class RentNewHouseEntity implements Serializable {
    /**
     * device is one comma-separated string, and the sample ends with a trailing comma.
     * String.split drops that trailing empty part.
     */
    public String device;
    public String pay_method;
    public String content;
    public String title;
    public String method_txt;
    public ArrayList<String> picture;
    /**
     * row_id is an int, while price, area and floor stay strings.
     */
    public int row_id;
    public String cover;
    public String phone;
    public String area;
    public String floor;
    public String floor_total;
    public String hall;
    public String bathroom;
    public String room;
    public String method;
    public String contact_man;
    public String status;
    public String price;
    public String status_txt;
    public String price_txt;
}
