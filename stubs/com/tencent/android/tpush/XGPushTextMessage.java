package com.tencent.android.tpush;

// Stand-in for the XG push SDK's XGPushTextMessage; the app reads nothing from it.
public class XGPushTextMessage {
}
