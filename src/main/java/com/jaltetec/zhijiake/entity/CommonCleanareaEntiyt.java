/*
 * Holds one cleaning task result with its name, result type, result text and attached picture
 * paths.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class CommonCleanareaEntiyt {
    public String task_name;
    public int result_type;
    public String result;
    public ArrayList<String>attach_pic;
}
