/*
 * Holds two public lists from one response: housekeeper entries and type entries.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class HouseKeeperListEntity{
    public ArrayList<HouseKeeperEntity> list;
    public ArrayList<TypeEntity> type;
}
