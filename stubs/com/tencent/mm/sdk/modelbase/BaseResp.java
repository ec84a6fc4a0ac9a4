package com.tencent.mm.sdk.modelbase;

// Stand-in for the WeChat SDK's response: the result code that WeChat hands back.
public class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
