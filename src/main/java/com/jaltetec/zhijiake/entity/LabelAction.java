/*
 * Serializable record of one label action: user id, action time, label and data type.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * 标签行为数据
 */
public class LabelAction implements Serializable {
    public String UserID;
    public String ActionTime;
    public String Label ;
    public String datatype ;
}
