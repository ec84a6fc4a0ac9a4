/*
 * Builds a padded, white TextView for a Guide from the text and anchor passed to the constructor.
 * The no-argument form uses a fixed hint placed below the target, while subclasses pass their own
 * text and anchor.
 */
package com.support.guide;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Guide hint below the scan button: a line of white text.
 */
public class SimpleComponent implements Component {

    private final String text;
    private final int anchor;

    public SimpleComponent() {
        this("点这里扫一扫", ANCHOR_BOTTOM);
    }

    protected SimpleComponent(String text, int anchor) {
        this.text = text;
        this.anchor = anchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tv = new TextView(inflater.getContext());
        // 8 dp is turned into pixels by the screen density; at density 3 that is 24 px.
        int pad = (int) (8 * tv.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }
}
