/*
 * Plain Serializable holder for service and customer contact strings, with public fields read and
 * written directly.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class CustomerInfoEntity implements Serializable {
    public String service_phone;
    public String customer_id;
    public String customer_name;
    public String customer_phone;
    public String customer_qq;
    public String wechat;
}
