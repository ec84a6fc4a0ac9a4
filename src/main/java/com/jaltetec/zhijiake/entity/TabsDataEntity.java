/*
 * One tab's text id, image id and a Class object, all public fields.
 */
package com.jaltetec.zhijiake.entity;

public class TabsDataEntity {
    public int textId;
    public int imageId;
    public Class cls;
}
