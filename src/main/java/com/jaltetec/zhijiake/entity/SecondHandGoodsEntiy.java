/*
 * Serializable record of one second-hand item. buyer_info nests SecondHandBuyerInfoEntity, which
 * is also Serializable, so the whole object, including the pic list, can be serialized together.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondHandGoodsEntiy implements Serializable {
    public String row_id;
    public String name;
    public String type;
    public String price;
    public String content;
    public String cover;
    public String status;
    public String status_txt;
    public SecondHandBuyerInfoEntity buyer_info;
    public String phone;
    public String uname;
    public String avator;
    public ArrayList<String> pic;
}
