/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaltetec.zhijiake.model.dao;

public class PropertySearchDao {

}
