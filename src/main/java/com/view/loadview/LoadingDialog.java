/*
 * Dialog with a transparent window that shows the loading layout and a message label; setMessage
 * returns the dialog, so it can be chained before show().
 */
package com.view.loadview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

public class LoadingDialog extends Dialog {
    private TextView titleTxt;

    public LoadingDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading_layout);
        // The label can only be looked up after setContentView has inflated the layout.
        titleTxt = (TextView) findViewById(R.id.dialog_loading_title_txt);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setMessage(String title) {
        titleTxt.setText(title);
        return this;
    }

}
