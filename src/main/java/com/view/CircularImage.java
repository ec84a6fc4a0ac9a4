/*
 * Clips the ImageView's normal drawing to a circle that is rebuilt on every draw from the view's
 * current size.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to the largest circle centred in the view.
 */
public class CircularImage extends ImageView {

    private final Path circle = new Path();

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // The radius is half the shorter side; for example a 200×120 view gets a circle of radius
        // 60 centred at (100, 60), so its left and right edges are cut away.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore confine the clip to the image, so later drawing on this canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
