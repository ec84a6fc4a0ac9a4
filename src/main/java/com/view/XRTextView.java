package com.view;

public class XRTextView extends android.widget.TextView {
    public XRTextView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
