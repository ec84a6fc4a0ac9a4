/*
 * Splits the user's house entries into the approved list and the refused list.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class MineHouseEntity {
    public ArrayList<CorpEntity> approved ; //已通过
    public ArrayList<CorpEntity> refused; //已拒绝
}
