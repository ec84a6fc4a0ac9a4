package com.view;

public class FullyLinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {
    public FullyLinearLayoutManager(android.content.Context c) { super(c); }
}
