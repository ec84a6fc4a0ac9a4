package com.view.popwindow;

public abstract class BaseBottomDialog extends android.support.v4.app.DialogFragment {

}
