/*
 * Extends BaseEntity with a preview amount and discount, both Strings.
 */
package com.jaltetec.zhijiake.entity;

public class PropertyFeePreviewEntity extends BaseEntity {

    public String amount;
    public String discount;
}
