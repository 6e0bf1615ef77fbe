// Stands in for the Kuaishou ad SDK's stream-to-string helper.
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamReader {
    public static String readString(InputStream in) throws IOException {
        return readAsString(new InputStreamReader(in, "UTF-8"));
    }

    public static String readAsString(InputStreamReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int len;
        while ((len = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, len);
        }
        return sb.toString();
    }
}
