package com.tencent.android.tpush;

// Stand-in for the XG push SDK's XGPushRegisterResult; the app reads nothing from it.
public class XGPushRegisterResult {
}
