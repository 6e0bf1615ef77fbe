package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ff implements d_2 {
    @Override
    public final void a(b_2 InstalledActivateInfo, JSONObject readJson) {
        AdMatrixInfo.InstalledActivateInfo installedActivateInfo = (AdMatrixInfo.InstalledActivateInfo) InstalledActivateInfo;
        if (readJson == null) {
            return;
        }
        installedActivateInfo.cardSwitch = readJson.optBoolean(StringDecoder.decode("", ""));
        installedActivateInfo.showTime = readJson.optLong(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 InstalledActivateInfo, JSONObject writeJson) {
        AdMatrixInfo.InstalledActivateInfo installedActivateInfo = (AdMatrixInfo.InstalledActivateInfo) InstalledActivateInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (installedActivateInfo.cardSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installedActivateInfo.showTime);
        }
        return writeJson;
    }
}
