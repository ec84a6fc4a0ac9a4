/*
 * Holds one cleaning inspection record: ids, time, checker, status, like counts and its list of
 * task results.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class CommonCleanEntity {
    public int nid;
    public String time;
    public String checker;
    public int status;
    public int good;
    public int bad;
    public int is_like;
    public String name;
    public ArrayList<CommonCleanareaEntiyt>task;

}
