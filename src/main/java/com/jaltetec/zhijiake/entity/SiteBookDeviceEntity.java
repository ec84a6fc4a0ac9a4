/*
 * A named device with an int selection flag, serializable through java.io.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class SiteBookDeviceEntity implements Serializable {
    public String name;
    public int isSelect;
}
