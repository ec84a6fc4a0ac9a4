/*
 * A venue listing entry: a string id, name, type, address and a list of picture addresses.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class SiteReservationEntity {
    /*场地的id*/
    public String id;
    /*场地的名字*/
    public String name;
    /*场地的类型*/
    public String restype;
    /*场地的详情地址*/
    public String address;
    /*场地的列表地址*/
    public ArrayList<String> pics;

    public SiteReservationEntity() {

    }

}
