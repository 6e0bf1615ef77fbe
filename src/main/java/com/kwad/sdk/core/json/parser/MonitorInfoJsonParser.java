package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorDetail;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MonitorInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMonitorInfo((CrashMonitorDetail) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMonitorInfoJson((CrashMonitorDetail) jsonModel, json);
    }

    private static void parseMonitorInfo(CrashMonitorDetail crashMonitorDetail, JSONObject json) {
        if (json == null) {
            return;
        }
        crashMonitorDetail.firstStringList = new ArrayList();
        JSONArray firstArray = json.optJSONArray(StringDecoder.decode("", ""));
        int i = 0;
        if (firstArray != null) {
            for (int j = 0; j < firstArray.length(); j++) {
                crashMonitorDetail.firstStringList.add((String) firstArray.opt(j));
            }
        }
        crashMonitorDetail.secondStringList = new ArrayList();
        JSONArray secondArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (secondArray != null) {
            for (int j = 0; j < secondArray.length(); j++) {
                crashMonitorDetail.secondStringList.add((String) secondArray.opt(j));
            }
        }
        crashMonitorDetail.thirdStringList = new ArrayList();
        JSONArray thirdArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (thirdArray != null) {
            for (int j = 0; j < thirdArray.length(); j++) {
                crashMonitorDetail.thirdStringList.add((String) thirdArray.opt(j));
            }
        }
        crashMonitorDetail.fourthStringList = new ArrayList();
        JSONArray fourthArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (fourthArray != null) {
            for (int j = 0; j < fourthArray.length(); j++) {
                crashMonitorDetail.fourthStringList.add((String) fourthArray.opt(j));
            }
        }
        crashMonitorDetail.monitorItems = new ArrayList();
        JSONArray itemArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (itemArray != null) {
            while (i < itemArray.length()) {
                CrashMonitorItem crashMonitorItem = new CrashMonitorItem();
                crashMonitorItem.parseJson(itemArray.optJSONObject(i));
                crashMonitorDetail.monitorItems.add(crashMonitorItem);
                i++;
            }
        }
        crashMonitorDetail.firstIntOption = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        crashMonitorDetail.secondIntOption = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        crashMonitorDetail.doubleOption = json.optDouble(StringDecoder.decode("", ""), new Double(StringDecoder.decode("", "")).doubleValue());
        crashMonitorDetail.thirdIntOption = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toMonitorInfoJson(CrashMonitorDetail crashMonitorDetail, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.firstStringList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.secondStringList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.thirdStringList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.fourthStringList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.monitorItems);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.firstIntOption);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.secondIntOption);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashMonitorDetail.doubleOption);
        int thirdIntOption = crashMonitorDetail.thirdIntOption;
        if (thirdIntOption != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdIntOption);
        }
        return json;
    }
}
