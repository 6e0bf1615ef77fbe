package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.CacheEntry;
import com.kwad.sdk.core.webview.cache.model.WebViewPageParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewResponseJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CacheEntry) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CacheEntry) model, json);
    }

    private static void parseFields(CacheEntry cacheEntry, JSONObject json) {
        if (json != null) {
            cacheEntry.status = json.optInt(StringDecoder.decode("", ""));
            cacheEntry.contentEncoding = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cacheEntry.contentEncoding)) {
                cacheEntry.contentEncoding = "";
            }
            cacheEntry.contentType = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cacheEntry.contentType)) {
                cacheEntry.contentType = "";
            }
            cacheEntry.url = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cacheEntry.url)) {
                cacheEntry.url = "";
            }
            cacheEntry.pageParams = new WebViewPageParams();
            cacheEntry.pageParams.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJson(CacheEntry cacheEntry, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (cacheEntry.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.status);
        }
        String contentEncoding = cacheEntry.contentEncoding;
        if (contentEncoding != null && !contentEncoding.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.contentEncoding);
        }
        String contentType = cacheEntry.contentType;
        if (contentType != null && !contentType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.contentType);
        }
        String url = cacheEntry.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.url);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), cacheEntry.pageParams);
        return json;
    }
}
