/*
 * Serializable holder of one job posting's detail values, all kept as strings, so it can be passed
 * whole between components.
 */
package com.jaltetec.zhijiake.activity.recruit.entity;

import java.io.Serializable;

public class RecruitDetailEntity implements Serializable {
    public String jobname;
    public String requirements;
    public String salary;
    public String rec_orgname;
    public String recruit_num;
    public String working_place;
    public String intro;
    public String linkman;
    public String phone;


}
