package com.jaltetec.zhijiake.entity;

/**
 * Fee detail; charge, amount and time_range are numeric values held as strings.
 */
public class PrefeeDetailEntity extends BaseEntity {

    public String fee_name ;//":" 费用名称",
    public String discount ;

    public String charge ; //": 1, //"1需缴纳 0不缴纳",
    public String amount ; //包月时为金额 包天时为金币个数
    public String time_range ; //":60, //时限分钟

}
