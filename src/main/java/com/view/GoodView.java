package com.view;

public class GoodView extends android.widget.PopupWindow {
    public GoodView(android.content.Context c) { super(c); }
}
