// Stands in for the Kuaishou ad SDK's file helper: opens a file, or returns null when it can't.
package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils2 {
    public static BufferedInputStream openInputStream(String path) {
        try {
            return new BufferedInputStream(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }
}
