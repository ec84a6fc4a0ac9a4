/*
 * Groups a rule string, a WelfareEntity, an int adtime and a string list adlist as public fields.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class GuaGuaLeEntity {
    public String act_rule;
    public WelfareEntity welfare;
    public int adtime;
    public ArrayList<String> adlist;
}
