package com.kwad.sdk.core.webview.cache;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public final class WhiteList {
    private static final List<String> WHITE_LIST = new ArrayList<>();

    static {
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
        WHITE_LIST.add(StringDecoder.decode("", ""));
    }

    public static boolean isInWhiteList(String value) {
        return WHITE_LIST.contains(value);
    }
}
