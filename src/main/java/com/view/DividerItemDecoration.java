/*
 * Draws a white divider strip after each RecyclerView child and reserves room for it.
 * getItemOffsets adds mItemSize pixels below each item in vertical mode, or to its right in
 * horizontal mode. onDraw then paints a strip of that same size into the gap for every attached
 * child, so the strip lands in space the items do not use.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.jaltetec.zhijiake.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be LinearLayoutManager.VERTICAL or HORIZONTAL; the constructor throws for any other
     * value.
     */
    private int mOrientation = LinearLayoutManager.VERTICAL;

    private int mItemSize = 3;

    private Paint mPaint;

    public   DividerItemDecoration(Context context, int mOrientation) {
        this.mOrientation = mOrientation;

        if (mOrientation != LinearLayoutManager.VERTICAL && mOrientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }

        // The field is replaced by a pixel size derived from the display metrics. getItemOffsets
        // and both draw methods use this result, so the gap and the strip stay the same size.
        mItemSize = (int) TypedValue.applyDimension(mItemSize, 1, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.white));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 在每个Item下方绘制分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The strip spans the list's width inside its horizontal padding and starts just below
        // each child's bottom margin.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children are visited, and the last one gets a strip too.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Mirrors drawVertical: the strip runs the full height inside the vertical padding and
        // starts just past each child's right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight()
                - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Space goes at the bottom of every item, matching where drawVertical paints;
            // horizontal mode puts it on the right instead.
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }
}
