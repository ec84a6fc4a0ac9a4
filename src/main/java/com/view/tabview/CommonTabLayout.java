/*
 * Builds one equal-weight tab per CustomTabEntity and keeps the selected index in currentTab.
 * setTabData rebuilds every child, each a FrameLayout holding an icon-and-title column at index 0
 * and a hidden dot at index 1; updateTabs and dotOf depend on that child order. A click goes
 * through onTabClick, which reports a reselect, or selects the tab unless isLogin says otherwise
 * and then reports onTabSelect. updateTabs repaints icons and title colours after each data change
 * or selection.
 */
package com.view.tabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.view.tabview.listener.CustomTabEntity;
import com.view.tabview.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal tabs, each with an optional icon over its title and a red dot for news. The
 * selected tab shows its selected icon and the accent colour.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#FF6665");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    /**
     * Indexed by child position in updateTabs, so it must match the views built from it.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // An unselected icon of 0 means no icon; the title then grows from 11 sp to 15 sp.
            icon.setVisibility(tabEntities.get(i).getTabUnselectedIcon() == 0 ? GONE : VISIBLE);
            content.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(icon.getVisibility() == GONE ? 15 : 11);
            content.addView(title);
            tab.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(Color.RED);
            dot.setBackgroundDrawable(oval);
            dot.setVisibility(GONE);
            // An 8 dp dot placed at the top centre, then shifted 24 dp right and 4 dp down by its
            // margins.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotParams.leftMargin = (int) (24 * density);
            dotParams.topMargin = (int) (4 * density);
            tab.addView(dot, dotParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // currentTab is not reset, so a new list keeps the old selected index.
        updateTabs();
    }

    private void onTabClick(int position) {
        // Clicking the current tab only fires onTabReselect; nothing else changes.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // With no listener the tab is always selected. If isLogin returns true, the old tab stays
        // shown, but onTabSelect still fires for the clicked position.
        if (listener == null || !listener.isLogin(position)) {
            setCurrentTab(position);
        }
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child 0 of each tab frame is the icon-and-title column built in setTabData.
            LinearLayout content = (LinearLayout) ((FrameLayout) getChildAt(i)).getChildAt(0);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            ImageView icon = (ImageView) content.getChildAt(0);
            // Tabs whose icon is hidden get no image.
            if (icon.getVisibility() == VISIBLE) {
                icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
            ((TextView) content.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A position past the last tab means the last tab.
     */
    public void showDot(int position) {
        dotOf(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        dotOf(position).setVisibility(GONE);
    }

    private View dotOf(int position) {
        int last = getChildCount() - 1;
        // Child 1 of the tab frame is the dot. For example, with 4 tabs, position 7 maps to index
        // 3.
        return ((FrameLayout) getChildAt(Math.min(position, last))).getChildAt(1);
    }
}
