package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

// Stand-in for the UnionPay payment plug-in (billing). There is no UnionPay here: startPay opens
// the stand-in screen PayActivity for result (request code 10), which always answers unpaid.
public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class), 10);
    }
}
