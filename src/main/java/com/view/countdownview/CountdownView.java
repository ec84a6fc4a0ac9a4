package com.view.countdownview;

public class CountdownView extends android.view.View {
    public CountdownView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
