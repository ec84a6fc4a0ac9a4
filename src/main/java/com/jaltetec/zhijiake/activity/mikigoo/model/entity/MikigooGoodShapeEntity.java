package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;

/**
 * An entry of a product's attribute map; Serializable as the map is parcelled by serialization.
 */
public class MikigooGoodShapeEntity implements Serializable {
}
