package com.view;

public class CircularImage extends android.widget.ImageView {
    public CircularImage(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
