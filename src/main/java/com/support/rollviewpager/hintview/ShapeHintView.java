/*
 * Holds one ImageView per page in a centred horizontal row and moves a highlight between them.
 * Subclasses provide the two drawables, which are built on the first initView. initView rebuilds
 * the row from scratch and highlights dot 0. setCurrent swaps drawables between the previously
 * highlighted child and the new one.
 */
package com.support.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots: one per page, the current page's dot drawn with the focus drawable.
 */
public abstract class ShapeHintView extends LinearLayout {

    private Drawable focusDrawable;
    private Drawable normalDrawable;
    /**
     * -1 means no dot is highlighted; initView resets it because removeAllViews discards the old
     * dots.
     */
    private int current = -1;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    /** Makes one dot per page; a single page shows none. */
    public void initView(int length) {
        removeAllViews();
        current = -1;
        // The drawables are made once and reused on every later rebuild.
        if (focusDrawable == null) {
            focusDrawable = makeFocusDrawable();
            normalDrawable = makeNormalDrawable();
        }
        // With no children left, every later setCurrent call fails the bounds check and does
        // nothing.
        if (length <= 1) {
            return;
        }
        // Each dot gets half the focus drawable's width as margin on every side; a 20px dot gets
        // 10px, so neighbouring dots sit 20px apart.
        int margin = focusDrawable.getIntrinsicWidth() / 2;
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            dot.setImageDrawable(normalDrawable);
            addView(dot, lp);
        }
        setCurrent(0);
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        if (current >= 0 && current < getChildCount()) {
            ((ImageView) getChildAt(current)).setImageDrawable(normalDrawable);
        }
        ((ImageView) getChildAt(position)).setImageDrawable(focusDrawable);
        current = position;
    }
}
