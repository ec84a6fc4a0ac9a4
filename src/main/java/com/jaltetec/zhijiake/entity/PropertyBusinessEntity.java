/*
 * Groups three lists, banners, business types and business entries, with no behavior.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class PropertyBusinessEntity {
    public ArrayList<BannerEntity> banner;
    public ArrayList<BusinessTypeEntity> type;
    public ArrayList<BusinessListEntity> list;
}
