package com.jaltetec.zhijiake.entity;

/**摇一摇
 */
public class YaoyiyaoMainEntity {
    /*剩余抽奖次数*/
    public int available_times;
    /*活动规则*/
    public String act_rule;
    /*活动结束时间当前时间戳*/
    public long countdown;
    /*结束时间*/
    public long endtime;
}
