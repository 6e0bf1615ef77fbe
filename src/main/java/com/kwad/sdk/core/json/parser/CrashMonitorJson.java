package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorDetail;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashMonitorJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseCrashMonitor((CrashMonitorInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toCrashMonitorJson((CrashMonitorInfo)jsonModel, jSONObject);
    }

    private static void parseCrashMonitor(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        crashMonitorInfo.detail = new CrashMonitorDetail();
        crashMonitorInfo.detail.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toCrashMonitorJson(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.detail);
        return jSONObject;
    }
}
