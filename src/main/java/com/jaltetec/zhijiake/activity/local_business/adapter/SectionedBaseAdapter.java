/*
 * Flattens sections for a ListView: every section takes one header row plus its item rows, and
 * each flat position is mapped back by walking the sections from the first. With section sizes 2
 * and 3, getCount is 3 + 4 = 7, position 3 is the header of section 1 and position 4 is its row 0.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter of sections: each section is its header row followed by its item rows.
 * Subclasses give the sections; flat list positions are mapped here.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        int count = 0;
        // Each pass adds one row for the section header, so an empty section still takes one row.
        for (int s = 0; s < getSectionCount(); s++) {
            count += getCountForSection(s) + 1;
        }
        return count;
    }

    /** Section of a flat position (the last one for a position past the end). */
    public int getSectionForPosition(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            start += getCountForSection(s) + 1;
            // start is the first flat position of the next section, so position 4 with sizes 2 and
            // 3 stops at section 1, where start is 7.
            if (position < start) {
                return s;
            }
        }
        // With no sections this gives 0 rather than -1.
        return Math.max(0, getSectionCount() - 1);
    }

    /** Row within its section of a flat position; -1 for a header row. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int size = getCountForSection(s) + 1;
            if (position < start + size) {
                // The minus 1 skips the header row, which itself gives -1; position 4 gives 4 - 3
                // - 1 = 0.
                return position - start - 1;
            }
            start += size;
        }
        // Positions past the end also give -1, so they count as headers.
        return -1;
    }

    public boolean isSectionHeader(int position) {
        return getPositionInSection(position) == -1;
    }

    @Override
    public Object getItem(int position) {
        int row = getPositionInSection(position);
        // A header row has no item, so it yields null and getItemId yields -1.
        return row < 0 ? null : getItem(getSectionForPosition(position), row);
    }

    @Override
    public long getItemId(int position) {
        int row = getPositionInSection(position);
        return row < 0 ? -1 : getItemId(getSectionForPosition(position), row);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        int row = getPositionInSection(position);
        return row < 0 ? getSectionHeaderView(section, convertView, parent)
                : getItemView(section, row, convertView, parent);
    }
}
