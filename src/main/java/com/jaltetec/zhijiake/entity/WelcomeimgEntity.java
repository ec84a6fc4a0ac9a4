/*
 * Holds a single image address string on top of what BaseEntity carries.
 */
package com.jaltetec.zhijiake.entity;

public class WelcomeimgEntity extends BaseEntity {
    /*图片地址*/
    public String img;
}
