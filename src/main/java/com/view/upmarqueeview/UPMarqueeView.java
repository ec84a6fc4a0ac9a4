package com.view.upmarqueeview;

public class UPMarqueeView extends android.widget.ViewFlipper {
    public UPMarqueeView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
