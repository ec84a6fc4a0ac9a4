package com.jaltetec.zhijiake.activity.base;

/**
 * An error answer of the api (ret and message) carried through rx onError to the observers.
 */
public class ApiException extends RuntimeException {

    private final int ret;
    private final String msg;

    public ApiException(int ret, String msg) {
        super(msg);
        this.ret = ret;
        this.msg = msg;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
