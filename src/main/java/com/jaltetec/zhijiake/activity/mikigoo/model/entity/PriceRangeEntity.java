/*
 * Serializable price-range filter: a display label plus start and end bounds as strings.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;

public class PriceRangeEntity implements Serializable {
    public String price;		//价格区间文字说明
    public String start;		//区间起始值
    public String end;			//区间结束值
}
