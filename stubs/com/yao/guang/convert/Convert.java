// Stand-in for the request signing of the com.yao.guang ad SDK: the SDK's signing key is not here, so a
// signature is the SHA-256 hex digest of the signed text.
package com.yao.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Convert {

    public static String signRequestBody(String body) {
        return digest(body);
    }

    public static String sign(JSONObject params) {
        return digest(params.toString());
    }

    public static String signWeb(String deviceId) {
        return digest("web:" + deviceId);
    }

    static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
