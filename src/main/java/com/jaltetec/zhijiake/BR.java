package com.jaltetec.zhijiake;

/**
 * Ids of the data binding variables, the same numbers as DataBinderMapperImpl's name table.
 */
public class BR {
    public static final int doorListActivity = 1;
    public static final int errImgId = 2;
    public static final int isEmpty = 3;
    public static final int noDataStr = 6;
    public static final int pageStatu = 7;
}
