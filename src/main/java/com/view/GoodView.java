package com.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text (such as "+1") that rises from a view and fades out, shown in a popup.
 */
public class GoodView extends PopupWindow {

    private static final int DURATION = 800;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setContentView(textView);
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    /**
     * textSize is in sp.
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
    }

    /**
     * Shows the text centred over anchor; it floats up by twice its height while fading, then the
     * popup closes.
     */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int height = textView.getMeasuredHeight();
        // The popup is three text lines tall so the rising text stays inside it.
        setWidth(textView.getMeasuredWidth());
        setHeight(3 * height);
        int x = location[0] + (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - 3 * height);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, 0, -2 * height));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        textView.startAnimation(set);
    }
}
