/*
 * Owner circle page data: the list of post types and the list of posts.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class OwnerCircleMainEntity {
    public ArrayList<OwnerCircleTypeEntity> type_list;//类型
    public ArrayList<OwnerCircleEntity> list ;
}
