package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.scene.model.AppPackageInfo;
import com.kwad.sdk.scene.model.SceneInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of a {@link SceneInfo} from and to JSON.
 */
public final class SceneJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        SceneInfo sceneInfo = (SceneInfo) model;
        if (json == null) {
            return;
        }
        sceneInfo.sceneId = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for JSON null values; store those as empty
        if (JSONObject.NULL.toString().equals(sceneInfo.sceneId)) {
            sceneInfo.sceneId = "";
        }
        sceneInfo.appPackages = new ArrayList();
        JSONArray packageArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (packageArray != null) {
            for (int i = 0; i < packageArray.length(); i++) {
                AppPackageInfo appPackageInfo = new AppPackageInfo();
                appPackageInfo.parseJson(packageArray.optJSONObject(i));
                sceneInfo.appPackages.add(appPackageInfo);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        SceneInfo sceneInfo = (SceneInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = sceneInfo.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sceneInfo.sceneId);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), sceneInfo.appPackages);
        return json;
    }
}
