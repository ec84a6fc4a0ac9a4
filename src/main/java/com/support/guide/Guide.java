/*
 * Shows a guide overlay. show measures the target view in window coordinates and grows that
 * rectangle by the padding. It then builds a MaskView around it, places each Component above or
 * below the hole, and adds the mask to the activity's decor view. The mask field is the shown
 * state: show does nothing while it is set, and dismiss clears it before any exit animation, so a
 * second dismiss is ignored. MaskView paints the dark layer, cuts a rounded hole with a clearing
 * paint and turns a click on it into dismiss. The listener gets onShown after the mask is added
 * and onDismiss after it is removed.
 */
package com.support.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * A dark mask over the whole window with a hole around the target view and the builder's
 * components beside it. A tap on the mask closes it and tells the listener.
 */
public class Guide {

    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** true: not shown when the target is not (yet) visible in the window. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        // Nothing is added if the guide is already shown, no activity is given, or the activity is
        // closing.
        if (mask != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        View view = builder.targetView;
        if (view != null) {
            // getGlobalVisibleRect is false when no part of the view is on screen, for example
            // before layout. The guide is then not shown, and show can be called again later. The
            // rectangle it fills only serves this check and is overwritten next.
            if (shouldCheckLocInWindow && !view.getGlobalVisibleRect(target)) {
                return;
            }
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            // This covers the whole view in window coordinates, not just its visible part; a
            // 100x40 view at (20, 300) gives (20, 300, 120, 340).
            target.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
            // A negative inset grows the rectangle: with padding 8, the example above becomes (12,
            // 292, 128, 348).
            target.inset(-builder.padding, -builder.padding);
        }
        // With no target view the rectangle stays empty, and onDraw then cuts no hole.
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : builder.components) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Components line up with the hole's left edge, clamped to 0 when the padding pushes
            // that edge past the window.
            lp.leftMargin = Math.max(0, target.left);
            if (c.getAnchor() == Component.ANCHOR_BOTTOM) {
                // Placed below, the component's top sits at the hole's bottom.
                lp.topMargin = target.bottom;
            } else {
                // Placed above, the component is pinned to the mask's bottom and lifted by the
                // distance from the hole's top to the decor's bottom, so its lower edge meets the
                // hole. For example, a decor height of 1920 and a hole top of 292 give a bottom
                // margin of 1628.
                lp.gravity = android.view.Gravity.BOTTOM;
                lp.bottomMargin = Math.max(0, decor.getHeight() - target.top);
            }
            mask.addView(c.getView(inflater), lp);
        }
        // Added last, so the mask lies over all of the activity's views and fills the decor.
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        final MaskView shown = mask;
        if (shown == null) {
            return;
        }
        // The field is cleared at once, so a repeated dismiss returns early and show may run again
        // while the old view is still leaving.
        mask = null;
        Runnable remove = new Runnable() {
            @Override
            public void run() {
                // The view is removed only if it still has a parent; onDismiss is called either
                // way.
                if (shown.getParent() != null) {
                    ((ViewGroup) shown.getParent()).removeView(shown);
                }
                if (builder.listener != null) {
                    builder.listener.onDismiss();
                }
            }
        };
        if (builder.exitAnimationId != 0) {
            Animation exit = AnimationUtils.loadAnimation(shown.getContext(), builder.exitAnimationId);
            shown.startAnimation(exit);
            // Removal waits for the animation's duration, so the view stays in place while the
            // animation plays.
            shown.postDelayed(remove, exit.getDuration());
        } else {
            remove.run();
        }
    }

    private class MaskView extends FrameLayout {

        private final RectF hole;
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            hole = new RectF(target);
            // FrameLayout skips onDraw by default, and this turns it on.
            setWillNotDraw(false);
            // The CLEAR paint erases pixels in this view's own layer so that the activity shows
            // through the hole. The software layer gives it that separate buffer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Black at the builder's alpha; the default of 150 out of 255 is about 59% opaque.
            maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Any click the mask consumes closes the guide, which includes taps in the hole.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] loc = new int[2];
            // hole is held in window coordinates. Subtracting the mask's own window position turns
            // it into canvas coordinates.
            getLocationInWindow(loc);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            // The hole is cut only when overlayTarget is off and there is a target rectangle.
            if (!builder.overlayTarget && !hole.isEmpty()) {
                RectF r = new RectF(hole);
                r.offset(-loc[0], -loc[1]);
                canvas.drawRoundRect(r, builder.corner, builder.corner, clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With outsideTouchable set, a touch outside the hole returns false, so the mask does
            // not consume it and the views below can. Touches inside the hole still reach the
            // click handler.
            if (builder.outsideTouchable && !hole.contains(event.getX(), event.getY())) {
                return false;
            }
            return super.onTouchEvent(event);
        }
    }
}
