/*
 * One bookable day and its display name, with plain getters and setters; SiteBookSelectEntity
 * holds a list of these as its date field.
 */
package com.jaltetec.zhijiake.entity;

/*选择可预约的日期实体*/
public class SiteBookSelectDateEntity extends BaseEntity {
    /*日期*/
    public String day;
    /*日期名字*/
    public String show_name;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
