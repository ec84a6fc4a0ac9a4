package com.jaltetec.zhijiake.entity;

/**
 * The common answer of the api: ret 0 is success, msg the server's message, data the payload.
 */
public class BaseEntity<T> implements java.io.Serializable {

    private int ret;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
