/*
 * A total amount string plus a list of WelfarePropertyLogEntity log entries.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class WelfareMineEntity {
    /*总福利金*/
    public String amount;

    public ArrayList<WelfarePropertyLogEntity> log_list;
}
