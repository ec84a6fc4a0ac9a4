/*
 * initData sets the number of dots and asks for a new measure, while setCurrentPage only changes
 * the highlighted dot and redraws. onMeasure asks for one dot step per page, and onDraw centres
 * the row in whatever size the view is given. The dot radius and spacing are fixed in dp.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, centred in the view; the current page's dot is filled with the accent
 * colour, the others are grey.
 */
public class Xcircleindicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, gap;
    private int count, current;

    public Xcircleindicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 3 dp radius and 8 dp between dots; the height onMeasure asks for is twice a dot's
        // diameter.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void initData(int count, int current) {
        this.count = count;
        requestLayout();
        // requestLayout is needed because count changes the measured width; a page change alone
        // needs only invalidate.
        setCurrentPage(current);
    }

    public void setCurrentPage(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * (radius * 2 + gap));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius * 2 + gap;
        // The row spans count steps less the trailing gap; for example, density 1 and count 3 give
        // step 14 and a 34 px row, so in a 100 px view the first centre is at 33 + 3 = 36.
        float x = (getWidth() - (count * step - gap)) / 2 + radius;
        for (int i = 0; i < count; i++) {
            // A current value outside 0 to count - 1 leaves every dot grey.
            paint.setColor(i == current ? Color.parseColor("#FF6665") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
