// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.info.model;

public class ClientInfo extends com.kwad.sdk.core.response.a.a {
    public String appBuild;
    public String appName;
    public String appVersion;
    public String clientId;
    public int clientType;
    public String systemVersion;
}
