/*
 * Public fields only. The nested Config alone is Serializable, so it can be serialized without the
 * outer response, and its strings start as empty strings.
 */
package com.quaronia.finevideo.mvp.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/** The version check: config (the new version) is there only when isUpdateFlag is. */
@Keep
public class CheckVersionResponse {
    public boolean isUpdateFlag;
    public Config config;

    @Keep
    public static class Config implements Serializable {
        public String apkMd5 = "";
        public String downUrl = "";
        public int forceUpdate;
        public String versionName = "";
        public String size = "";
    }
}
