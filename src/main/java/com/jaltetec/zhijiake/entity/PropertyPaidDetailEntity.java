package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * A paid detail of a year; Serializable so that the year's parcel can carry it.
 */
public class PropertyPaidDetailEntity implements Serializable {
}
