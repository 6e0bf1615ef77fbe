// Stands in for the Kuaishou ad SDK's network error codes.
package com.kwad.sdk.core.network;

public enum ErrorCode {
    TIMEOUT(-1000, "timeout"),
    UNKNOWN(-1001, "unknown error");

    public final int errorCode;
    public final String msg;

    ErrorCode(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
