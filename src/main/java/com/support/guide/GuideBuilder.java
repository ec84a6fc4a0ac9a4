package com.support.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a Guide: the view to highlight, how the mask looks and what it shows.
 */
public class GuideBuilder {

    View targetView;
    int alpha = 150;
    int corner;
    int padding;
    boolean overlayTarget;
    boolean outsideTouchable;
    int exitAnimationId;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<Component>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Mask opacity, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Corner radius in px of the highlighted hole. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Extra px around the target in the hole. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** true: the mask covers the target too (no hole). */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    /** true: touches outside the target reach the views below the mask. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setExitAnimationId(int id) {
        exitAnimationId = id;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) {
        listener = l;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
