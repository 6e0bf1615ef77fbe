package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of a {@link PageInfo} from and to JSON.
 */
public final class PageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        PageInfo pageInfo = (PageInfo) model;
        if (json == null) {
            return;
        }
        pageInfo.pageType = json.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        PageInfo pageInfo = (PageInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        int pageType = pageInfo.pageType;
        if (pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageType);
        }
        return json;
    }
}
