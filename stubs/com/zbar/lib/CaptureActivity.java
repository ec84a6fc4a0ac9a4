package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaltetec.zhijiake.config.EventTag;
import com.support.eventbus.EventBus;

// Stand-in for the ZBar QR scanner screen (camera). There is no camera here: the scanned text
// is the String extra "scan_result" of the starting intent; without it the screen closes with
// RESULT_CANCELED. With it, as the callers read it: "scaner_flag" 41 closes with RESULT_OK and
// the extras "result" (the text) and "url" (passed through); 42 posts the text to EventBus
// under EventTag.GET_MIKIGOO_PROMOTION.
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("scan_result");
        int flag = getIntent().getIntExtra("scaner_flag", 0);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else if (flag == 41) {
            Intent data = new Intent();
            data.putExtra("result", text);
            data.putExtra("url", getIntent().getStringExtra("url"));
            setResult(RESULT_OK, data);
        } else if (flag == 42) {
            EventBus.getDefault().post(text, EventTag.GET_MIKIGOO_PROMOTION);
        }
        finish();
    }
}
