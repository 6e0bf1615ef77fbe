package com.quaronia.finevideo.mvp.model.bean;

/** The envelope as the sign-in callbacks see it. */
public interface IHttpResultSignIn<T> extends IHttpResult<T> {
}
