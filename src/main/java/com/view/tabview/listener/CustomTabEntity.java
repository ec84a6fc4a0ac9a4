package com.view.tabview.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons (0 for no icon).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
