// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.model.list;

public class ListInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<String> keywordList;
    public java.util.List<ListInfo.TagInfo> tagList;
    public static class TagInfo extends com.kwad.sdk.core.response.a.a {
    }
}
