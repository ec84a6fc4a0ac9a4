package com.view;

public class SearchEditText extends android.widget.EditText {
    public SearchEditText(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
