/*
 * The constructor forces a single line and the search action. onEditorAction runs when the
 * keyboard action key is pressed; it notifies the listener only for the search action, then passes
 * the code on to EditText's normal handling.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * EditText whose keyboard action key is "search"; pressing it reports to the
 * OnSearchClickListener.
 */
public class SearchEditText extends EditText {

    private OnSearchClickListener onSearchClickListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single line is set so the keyboard shows the action key instead of a newline key.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && onSearchClickListener != null) {
            onSearchClickListener.onSearchClick(this);
        }
        // super still runs after the listener, so EditText's own action handling, including any
        // OnEditorActionListener, still takes place.
        super.onEditorAction(actionCode);
    }
}
