package com.support.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tags of a TagFlowLayout: one view per data item, and the positions to show selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> preSelected = new HashSet<Integer>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Shows these positions selected (replacing the selection so far). */
    public void setSelectedList(int... positions) {
        preSelected.clear();
        for (int p : positions) {
            preSelected.add(p);
        }
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getPreSelected() {
        return preSelected;
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }
}
