/*
 * Single callback that reports a picked row by both position and item text.
 */
package com.jaltetec.zhijiake.iview;

/**
 * List_Item 点击监听器
 */
public interface IPickDialogListener {
    public void onListItemClick(int position, String item);
}
