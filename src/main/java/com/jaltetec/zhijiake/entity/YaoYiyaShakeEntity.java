/*
 * Holds the number of draws still available and a prize string.
 */
package com.jaltetec.zhijiake.entity;

public class YaoYiyaShakeEntity {
    /*可抽奖次数*/
    public int available_times;
    public String prize;
    public  YaoYiyaShakeEntity(){

    }
}
