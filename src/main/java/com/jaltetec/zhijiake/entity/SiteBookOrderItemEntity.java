/*
 * An area name and time range pair, used as an item in SiteOrderEntity's area_list.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/*区域和时间*/
public class SiteBookOrderItemEntity implements Serializable {
    public String area_name;
    public String time_range;

    public SiteBookOrderItemEntity() {

    }

}
