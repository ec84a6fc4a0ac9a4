package com.jaltetec.zhijiake.activity.local_business.model.dao;

public class LocalGoodsEntity {
}
