package com.view.tabview.listener;

/**
 * Tab clicks of a CommonTabLayout.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /**
     * True when the tab needs a login first: the tab is then not selected by the click, and
     * onTabSelect decides what happens.
     */
    boolean isLogin(int position);
}
