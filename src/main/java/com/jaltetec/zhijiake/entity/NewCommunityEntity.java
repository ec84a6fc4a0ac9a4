/*
 * Community home data: banner list, service list, and a login flag held as an int.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class NewCommunityEntity {
    public ArrayList<BannerEntity> banner;
    public ArrayList<ServiceFunctionEntity> service ;
    public int is_login ;
}
