package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fb implements d_2 {
    @Override
    public final void a(b_2 InstallActivateReminderConfig, JSONObject readJson) {
        InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig = (InstallActivateReminderConfigItem.InstallActivateReminderConfig) InstallActivateReminderConfig;
        if (readJson == null) {
            return;
        }
        installActivateReminderConfig.noticeTotalCount = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.perAppNoticeCount = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.noticeAppearTime = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.noticeContinueTime = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    @Override
    public final JSONObject b(b_2 InstallActivateReminderConfig, JSONObject writeJson) {
        InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig = (InstallActivateReminderConfigItem.InstallActivateReminderConfig) InstallActivateReminderConfig;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installActivateReminderConfig.noticeTotalCount);
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installActivateReminderConfig.perAppNoticeCount);
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installActivateReminderConfig.noticeAppearTime);
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), installActivateReminderConfig.noticeContinueTime);
        return writeJson;
    }
}
