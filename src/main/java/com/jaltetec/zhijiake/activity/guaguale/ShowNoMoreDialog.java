/*
 * Shows a no-more dialog with two caller texts. showNoMoreView stores the activity and texts in
 * fields, then showAlertDialog builds the dialog through getDialog and fills text1 and
 * guaguale_nomore_text. The fields must be set before getDialog runs because it reads mActivity.
 * The dialog field keeps the last dialog so the tap handler can dismiss it.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

public class ShowNoMoreDialog {

    private Activity mActivity;

    private String text1;

    private String text2;

    AlertDialog dialog;
    public void showNoMoreView(Activity activity,String t1,String t2){
        this.mActivity = activity;
        this.text1 = t1;
        this.text2 = t2;
        showAlertDialog();
    }

    /**
     * Creates, shows, centers and sizes the dialog as ShowAgainDialog does, and returns the window
     * so lookups hit the content set here.
     */
    private Window getDialog() {
        dialog = new AlertDialog.Builder(mActivity).create();
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_no_more_dialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.show_no_more_dialog_layout);
        window.setBackgroundDrawable(new BitmapDrawable());

        return window;
    }
    private void showAlertDialog(){
       Window window = getDialog();
        TextView textView = (TextView) window.findViewById(R.id.guaguale_nomore_text);
        TextView textView2 = (TextView) window.findViewById(R.id.text1);
        textView2.setText(text1);

        textView.setText(text2);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only dismisses; unlike ShowAgainDialog.showNomoreDialog this dialog stays
                // cancelable and takes no caller listener.
                if (dialog != null){
                    dialog.dismiss();

                }
            }
        });

    }
}
