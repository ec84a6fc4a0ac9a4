/*
 * Draws a rectangular outline in the white_ghost colour around every child currently attached to
 * the RecyclerView; because this runs in onDraw, the lines are painted beneath the item views.
 */
package com.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaltetec.zhijiake.R;

/**
 * 分割线
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Paint paint = new Paint();
        paint.setColor(parent.getContext().getResources().getColor(R.color.white_ghost));

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // getX and getY include any translation, so the outline follows a child while it is
            // being moved or animated.
            float startX = child.getX();
            float startY = child.getY();
            // The +2 pushes the right and bottom lines two pixels past the child's bounds: a child
            // 100 wide at x=10 gets its right line at x=112.
            int childWidth = child.getWidth() + 2;
            int childHeight = child.getHeight() + 2;
            canvas.drawLine(startX, startY, startX + childWidth, startY, paint);
            canvas.drawLine(startX, startY, startX, startY + childHeight, paint);
            canvas.drawLine(startX + childWidth, startY, startX + childWidth,
                    startY + childHeight, paint);
            canvas.drawLine(startX, startY + childHeight, startX + childWidth,
                    startY + childHeight, paint);
        }
        super.onDraw(canvas, parent, state);
    }
}
