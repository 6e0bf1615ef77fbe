// Stand-in for MMKV (com.tencent.mmkv): the real AAR needs its native libmmkv, which cannot load on the JVM host.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
