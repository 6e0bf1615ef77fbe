/*
 * The fields are private and read only through getters. getMessage is the one getter IHttpResult
 * does not declare, so callers holding the interface cannot reach the message.
 */
package com.quaronia.finevideo.mvp.model.bean;

/** The server's response envelope: code 0 is success, message tells the failure, data is the payload. */
public class HttpResult<T> implements IHttpResult<T> {
    private int code;
    private String message;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public T getData() {
        return data;
    }
}
