/*
 * A promotion or banner slot held as eleven Strings, with no behavior.
 */
package com.jaltetec.zhijiake.entity;

public class PropertyPromotionEntity {

    public String is_use;
    public String type;
    public String act_id;
    public String prompt;
    public String discount;
    public String title;
    public String url;
    public String name;
    public String banner_url;
    public String banner_path;

    public String row_id;
}
