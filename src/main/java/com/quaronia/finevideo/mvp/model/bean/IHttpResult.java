/*
 * Generic read-only contract: a status code and a typed payload.
 */
package com.quaronia.finevideo.mvp.model.bean;

/** The response envelope as the MVP callbacks see it: a code and the data. */
public interface IHttpResult<T> {
    int getCode();

    T getData();
}
