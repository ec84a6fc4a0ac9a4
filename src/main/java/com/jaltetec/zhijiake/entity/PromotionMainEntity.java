/*
 * Pairs a total, kept as a String, with a list of PromotionEntity.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class PromotionMainEntity {
    public String total;
    public ArrayList<PromotionEntity> list;
}
