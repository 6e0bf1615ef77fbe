// Stands in for the Kuaishou ad SDK's offline web cache entry. Its parser isn't in the project, so parseJson keeps
// the JSON it is given; the loader fills host, path and mime type, and a listed file is served as found (200).
package com.kwad.sdk.core.webview.offline.model;

public class CacheEntry extends com.kwad.sdk.core.response.a.a {
    public String filePath;
    public String host;
    public String mimeType;
    public int status = 200;
    public Headers headers = new Headers();

    public static class Headers {
        public String cacheControl;
        public String expires;
        public String contentEncoding;
    }
}
