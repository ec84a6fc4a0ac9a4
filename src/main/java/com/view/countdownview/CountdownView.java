/*
 * Draws the remaining time as three two-digit fields for hours, minutes and seconds, with a colon
 * between each. A CountDownTimer updates remainTime and redraws the view on every tick. start
 * cancels any running timer, stores the new time and starts a fresh timer; onFinish sets the time
 * to zero and calls the end listener. dynamicShow swaps in a BackgroundInfo, which turns on boxed
 * fields and changes the text size, so it also requests a new layout. Measuring and drawing both
 * take their sizes from boxSize and colonWidth, so the two agree.
 */
package com.view.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Countdown shown as HH:MM:SS, each field in its own box once dynamicShow gave a background. It
 * ticks every second from start(ms) and tells the OnCountdownEndListener when it reaches zero.
 */
public class CountdownView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Null until dynamicShow receives a config with background info. While it is null, no boxes
     * are drawn and the box size follows the text size.
     */
    private DynamicConfig.BackgroundInfo background;
    /**
     * Milliseconds left; onDraw rounds this up to whole seconds.
     */
    private long remainTime;
    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void start(long millis) {
        // Cancelling first leaves only one timer writing remainTime, so a second call restarts the
        // count from the new value.
        if (timer != null) {
            timer.cancel();
        }
        remainTime = millis;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainTime = millisUntilFinished;
                invalidate();
            }

            @Override
            public void onFinish() {
                remainTime = 0;
                invalidate();
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
        invalidate();
    }

    public void dynamicShow(DynamicConfig config) {
        background = config.backgroundInfo;
        if (background != null) {
            // The text fills about 60% of the box left inside the border.
            textPaint.setTextSize((background.size - 2 * background.borderSize) * 0.6f * density);
        }
        requestLayout();
        invalidate();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private float boxSize() {
        // Without a background, a box is 1.6 text sizes. For example, 14 sp at scaledDensity 2
        // gives 28 px text and 44.8 px boxes.
        return background != null ? background.size * density : textPaint.getTextSize() * 1.6f;
    }

    private float colonWidth() {
        return textPaint.measureText(":") + 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three boxes plus two colons plus padding. resolveSize then lets the parent's measure
        // spec fix or cap the result.
        int width = (int) (3 * boxSize() + 2 * colonWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) boxSize() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from redrawing, and the end listener from firing, once the view is off the
        // window.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rounds up, so 59001 ms counts as 60 s and the display reads 00:00:00 only at zero. For
        // example, 3725 s splits into 1, 2 and 5. Hours are not wrapped, so 100 hours or more
        // prints three digits.
        long seconds = (remainTime + 999) / 1000;
        long[] fields = {seconds / 3600, seconds / 60 % 60, seconds % 60};
        float box = boxSize();
        float x = getPaddingLeft();
        float top = getPaddingTop();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. Ascent is negative, so subtracting half of ascent plus
        // descent puts the baseline where the glyphs sit centred in the box.
        float baseline = top + box / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < fields.length; i++) {
            if (background != null) {
                drawBox(canvas, new RectF(x, top, x + box, top + box));
            }
            canvas.drawText(String.format(Locale.US, "%02d", fields[i]), x + box / 2, baseline, textPaint);
            x += box;
            if (i < fields.length - 1) {
                canvas.drawText(":", x + colonWidth() / 2, baseline, textPaint);
                x += colonWidth();
            }
        }
    }

    private void drawBox(Canvas canvas, RectF rect) {
        // The border is painted as a full rounded rectangle, then the rect shrinks by the border
        // width. The fill painted next therefore leaves a border-wide ring showing.
        float border = background.borderSize * density;
        if (border > 0) {
            boxPaint.setColor(background.borderColor);
            canvas.drawRoundRect(rect, background.borderRadius * density, background.borderRadius * density, boxPaint);
            rect.inset(border, border);
        }
        boxPaint.setColor(background.color);
        canvas.drawRoundRect(rect, background.radius * density, background.radius * density, boxPaint);
        if (background.showTimeBgDivisionLine) {
            // A half-dp line across the middle of the fill, in white at alpha 0x30.
            boxPaint.setColor(0x30FFFFFF);
            canvas.drawRect(rect.left, rect.centerY(), rect.right, rect.centerY() + density / 2, boxPaint);
        }
    }
}
