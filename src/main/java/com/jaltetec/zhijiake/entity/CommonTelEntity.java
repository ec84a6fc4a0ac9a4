/*
 * Wraps the list of phone entries, each holding a number and its label.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class CommonTelEntity {
    public ArrayList<ConvenientEntity>list;
}
