/*
 * Wraps the public list of rental house entries from one response.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class HouseLeaseListEntity {
    public ArrayList<RentHouseEntity> list;
}
