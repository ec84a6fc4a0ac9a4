package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

public class MikigooAppraiseEntity {
}
