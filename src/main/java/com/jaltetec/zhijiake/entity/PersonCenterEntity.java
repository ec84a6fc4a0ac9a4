package com.jaltetec.zhijiake.entity;

public class PersonCenterEntity {
}
