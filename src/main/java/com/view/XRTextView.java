/*
 * onDraw walks the lines of getLayout() and draws each one itself, either whole or one character
 * at a time with equal extra space between characters. Until a layout exists it falls back to the
 * normal TextView drawing. When it draws the text itself, super.onDraw is not called.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that justifies its text: every wrapped line except a paragraph's last is spread over
 * the full width by widening the gaps between characters. Lines break where TextView breaks them.
 */
public class XRTextView extends TextView {

    public XRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // The paint takes the view's current text colour and drawable state, so the text draws in
        // the colours TextView would use.
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float y = getPaddingTop() + layout.getLineBaseline(i);
            float x = getPaddingLeft();
            // A line ending in a newline closes a paragraph; such a line and the view's final line
            // are drawn without justifying.
            boolean last = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            // An empty or one-character line has no gap to widen, and the divisor line.length() -
            // 1 would be 0.
            if (last || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            // Spare width is shared among the gaps between characters; for example, width 300 and
            // a 260 px line of 9 characters give 40 / 8 = 5 px after every character except the
            // last.
            float extra = (width - paint.measureText(line)) / (line.length() - 1);
            for (int c = 0; c < line.length(); c++) {
                String ch = String.valueOf(line.charAt(c));
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + extra;
            }
        }
    }
}
