/*
 * Extends BaseEntity and is Serializable, with community, house and login fields plus nested lists
 * and objects. Java serialization writes the nested values too, so writing an instance fails with
 * NotSerializableException if any non-null nested object's class is not Serializable.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyHomePageEntity extends BaseEntity implements Serializable {

    public String logourl;
    public int is_check;
    public int corpid;
    public String corpname;
    public int communityid;
    public String communityname;
    public int type;
    public int houseid;
    public int islogin;
    public String address;
    public String housename;
    public int bindid;
    /**
     * A list of plain Strings, unlike the typed entity lists that follow.
     */
    public ArrayList<String> purview;
    public ArrayList<KeysEntity> doorkeys;
    public ArrayList<BannerEntity> banner;
    public HomeBannerEntity module_banner;
    public CustomerInfoEntity customer_info;
}
