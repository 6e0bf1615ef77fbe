// Stand-in for Huawei HiAnalytics' obfuscated device-id kind enum (com.huawei.hianalytics.c.b), not published.
package com.huawei.hianalytics.c;

public enum b {
    UDID, SN, IMEI, EMPTY
}
