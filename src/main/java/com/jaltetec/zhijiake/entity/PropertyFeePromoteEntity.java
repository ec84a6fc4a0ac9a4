/*
 * Three String fields (is_use, row_id, url) with no behavior.
 */
package com.jaltetec.zhijiake.entity;

public class PropertyFeePromoteEntity {

    public String is_use;
    public String row_id;
    public String url;
}
