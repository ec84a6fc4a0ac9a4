/*
 * Publish-form defaults for owner circle posts: name, phone, the user's houses and the selectable
 * categories.
 */
package com.jaltetec.zhijiake.entity;

import com.jaltetec.zhijiake.activity.mikigoo.model.entity.ClassfyEntity;

import java.util.ArrayList;

public class OwnerCirclePublishConfigEntity {
    public String name;
    public String tel ;
    public ArrayList<HouseEntity> house ;
    public ArrayList<ClassfyEntity> type ;
}
