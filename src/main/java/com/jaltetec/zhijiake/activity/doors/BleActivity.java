/*
 * Base activity for the door screens. Each instance is registered with ActivityManager when
 * created. It keeps at most one loading dialog, which can be reshown with new text and is dropped
 * on dismiss.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.utils.tools.ActivityManager;
import com.view.loadview.LoadingDialog;

public class BleActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background so only the layout draws behind the content.
        getWindow().setBackgroundDrawable(null);
        ActivityManager.getActivityManager().addActivity(this);
    }

    public void showLoadingDialog(Context context, String message){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // The text is updated even when the dialog is already showing, so repeated calls change
        // the message without stacking dialogs.
        loadingDialog.setMessage(message);
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    public void dissLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
            // Cleared so the next showLoadingDialog builds a new dialog with the context it is
            // given.
            loadingDialog = null;
        }
    }
}
