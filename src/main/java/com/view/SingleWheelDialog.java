package com.view;

public class SingleWheelDialog extends android.app.Dialog {
    public SingleWheelDialog(android.content.Context c) { super(c); }
}
