/*
 * Serializable record of one month's bill: the month, the amounts and a fee_ids string, all kept
 * as Strings.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * 按month进行分组
 */

public class PropertyFeeByMonthEntity implements Serializable {

    public String bill_month;
    public String amount;
    public String act_amount;
    public String fee_ids;
    public String float_amount;
}
