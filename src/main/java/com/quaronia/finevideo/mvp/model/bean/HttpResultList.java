package com.quaronia.finevideo.mvp.model.bean;

/** The envelope of the list routes; the same shape as HttpResult. */
public class HttpResultList<T> extends HttpResult<T> {
}
