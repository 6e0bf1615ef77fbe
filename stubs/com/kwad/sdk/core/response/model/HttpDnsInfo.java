// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.response.model;

public class HttpDnsInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<HttpDnsInfo.IpInfo> backUpList;
    public java.util.List<HttpDnsInfo.IpInfo> otherList;
    public java.util.List<HttpDnsInfo.IpInfo> recommendList;
    public static class IpInfo extends com.kwad.sdk.core.response.a.a {
        public String ip;
        public int weight;
    }
}
