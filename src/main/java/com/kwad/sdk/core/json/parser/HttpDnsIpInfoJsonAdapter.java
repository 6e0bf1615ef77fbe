package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpDnsIpInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((HttpDnsInfo.IpInfo) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((HttpDnsInfo.IpInfo) jsonModel, target);
    }

    private static void readFromJson(HttpDnsInfo.IpInfo ipInfo, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            ipInfo.ip = json.optString(StringDecoder.decrypt("", ""));
            if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
                ipInfo.ip = "";
            }
            ipInfo.weight = json.optInt(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(HttpDnsInfo.IpInfo ipInfo, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (!(ipInfo.ip == null || ipInfo.ip.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), ipInfo.weight);
        }
        return json;
    }
}
