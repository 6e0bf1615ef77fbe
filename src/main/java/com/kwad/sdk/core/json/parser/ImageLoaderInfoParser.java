package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ImageLoaderInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ImageLoaderInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ImageLoaderInfo) jsonModel, json);
    }

    private static void readFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        imageLoaderInfo.totalCount = json.optInt(StringDecoder.decode("", ""));
        imageLoaderInfo.failedCount = json.optInt(StringDecoder.decode("", ""));
        imageLoaderInfo.successCount = json.optInt(StringDecoder.decode("", ""));
        imageLoaderInfo.duration = json.optDouble(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        int totalCount = imageLoaderInfo.totalCount;
        if (totalCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), totalCount);
        }
        int failedCount = imageLoaderInfo.failedCount;
        if (failedCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), failedCount);
        }
        int successCount = imageLoaderInfo.successCount;
        if (successCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), successCount);
        }
        double duration = imageLoaderInfo.duration;
        if (duration != 0.0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), duration);
        }
        return result;
    }
}
