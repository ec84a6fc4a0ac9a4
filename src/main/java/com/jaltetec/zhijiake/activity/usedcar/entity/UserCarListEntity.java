/*
 * Serializable row for the used-car list, whose fields UserCarMainAdapter reads one by one; pic
 * holds a single image address, not a list.
 */
package com.jaltetec.zhijiake.activity.usedcar.entity;

import java.io.Serializable;

/**
 * @description 该类作用于用车列表的实体类
 */
public class UserCarListEntity  implements Serializable {
    public String shid;
    public String title;
    public String mileage;
    public String getlicense_date;
    public String pic;
    public String sale_price;
    public String wcName;
    public String wtName;
}
