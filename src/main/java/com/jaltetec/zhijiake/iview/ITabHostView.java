/*
 * Tab host contract: set up, add Fragment tabs, update them, remove all, count tabs and check for
 * updates.
 */
package com.jaltetec.zhijiake.iview;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public interface ITabHostView {
	public void addTab(ArrayList<Fragment> fragments);
	public void updateTabs();
	public void removeAllTabs();
	public int getTabCount();
	public void initTabHost();
	public void checkUpdate();
}
