/*
 * Serializable job summary shown in one list row, with every value held as a string.
 */
package com.jaltetec.zhijiake.activity.recruit.entity;

import java.io.Serializable;

public class RecruitMainEntity implements Serializable {

    public String jobid;

    public String jobname;

    public String salary;

    public String recruit_num;

    public String rec_orgname;

    public String update_time;

}
