/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.jaltetec.zhijiake.activity.cityMerchants;

public class MerchantsMainActivity{
}
