package com.view;

public class CustomListView extends android.widget.ListView {
    public CustomListView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
