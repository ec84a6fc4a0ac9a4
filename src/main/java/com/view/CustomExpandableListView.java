package com.view;

public class CustomExpandableListView extends android.widget.ExpandableListView {
    public CustomExpandableListView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
