/*
 * Groups facility inspection entries under one facility name.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

public class CommunalFacilityEntity {
    public String name;
    public ArrayList<CommunalFacilityContentEntity>content;
}
