/*
 * Holds the selected positions in a set kept in step with the children's selected state. showTags
 * rebuilds all children from the adapter and restores the adapter's preset selection. Touch
 * handling turns a down and an up on the same child into tapTag, which applies the limit rule,
 * updates the set and the views, then calls the select listener before the tag-click listener.
 */
package com.support.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of selectable tags from a TagAdapter. A tap on a tag toggles its selection (shown
 * as the view's selected state) and is told to the listeners. A tag view that is itself
 * clickable keeps its taps, so it cannot be toggled. With a limit of one, a tap moves the
 * selection; with a higher limit, taps past it are ignored.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    /**
     * Zero or a negative value means no limit, because the limit checks need a positive value.
     */
    private int maxSelectCount = -1;
    /**
     * Insertion order lets the single-select case find its one member with iterator().next().
     */
    private final Set<Integer> selected = new LinkedHashSet<Integer>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private View touched;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        showTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        onTagClickListener = l;
    }

    public void setOnSelectListener(OnSelectListener l) {
        onSelectListener = l;
    }

    /**
     * Needs an adapter. Child index equals data position, which tapTag relies on. Taps made since
     * the last rebuild are lost, because the set is refilled only from the adapter's preset
     * positions; preset positions past the data count are ignored.
     */
    @SuppressWarnings("unchecked")
    void showTags() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            boolean on = adapter.getPreSelected().contains(i);
            tag.setSelected(on);
            if (on) {
                selected.add(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touched = tagAt((int) event.getX(), (int) event.getY());
            // Returning true on down is what lets the layout receive the matching up event.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View up = tagAt((int) event.getX(), (int) event.getY());
            // A tap counts only if it ends on the same visible child it began on; dragging onto
            // another tag does nothing.
            if (up != null && up == touched) {
                tapTag(up);
            }
            touched = null;
        }
        return super.onTouchEvent(event);
    }

    private View tagAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == VISIBLE && x >= v.getLeft() && x < v.getRight()
                    && y >= v.getTop() && y < v.getBottom()) {
                return v;
            }
        }
        return null;
    }

    private void tapTag(View tag) {
        int position = indexOfChild(tag);
        if (tag.isSelected()) {
            tag.setSelected(false);
            selected.remove(position);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            getChildAt(old).setSelected(false);
            selected.clear();
            selected.add(position);
            tag.setSelected(true);
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            // Example: limit 2 with {0, 3} selected; tapping 5 returns here and no listener is
            // told.
            return;
        } else {
            tag.setSelected(true);
            selected.add(position);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so it cannot change the layout's set; the copy is a
            // HashSet and loses tap order.
            onSelectListener.onSelected(new HashSet<Integer>(selected));
        }
        if (onTagClickListener != null) {
            // The boolean this call returns is not used.
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
