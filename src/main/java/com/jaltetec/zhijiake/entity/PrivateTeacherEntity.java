/*
 * Wraps the list of family education entries from one response.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class PrivateTeacherEntity {
    public ArrayList<FamilyEducationEntity> list;
}
