// Stands in for the Kuaishou ad SDK's HTTP result holder.
package com.kwad.sdk.core.network;

public class HttpResult2 {
    public int code;
    public int statusCode;
    public String body;
    public Exception exception;
}
