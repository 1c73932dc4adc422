/*
 * A generic reply wrapper parsed by Gson. A reply with no errcode reads as 0, which ApiObserver
 * treats as success.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * Envelope of every server reply: errcode 0 means success, errmsg carries the server's message
 * and data the payload, which may be null.
 */
public class BaseData<T> {

    private int errcode;
    private String errmsg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
