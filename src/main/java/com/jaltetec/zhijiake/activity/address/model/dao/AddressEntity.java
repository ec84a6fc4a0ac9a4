package com.jaltetec.zhijiake.activity.address.model.dao;

public class AddressEntity {
}
