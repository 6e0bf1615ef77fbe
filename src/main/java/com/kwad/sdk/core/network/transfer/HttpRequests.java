package com.kwad.sdk.core.network.transfer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.SdkBuildConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionConfigurer;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.HttpResult2;
import com.kwad.sdk.core.network.UrlConnectionWrapper;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamReader;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ExceptionFormatter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpRequests {

    public static HttpResult2 sendGet(String url, Map<String, String> headers, boolean getOutputStream) {
        HttpResult2 httpResult = new HttpResult2();
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL getUrl = new URL(url);
            conn = (HttpURLConnection) getUrl.openConnection();
            UrlConnectionWrapper.wrapHttpURLConnection(conn);
            applyHeaders(conn, headers);
            conn.setRequestMethod(StringDecoder.decode("", ""));
            conn.setRequestProperty(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            ConnectionConfigurer.configure(conn);
            int responseCode = conn.getResponseCode();
            httpResult.code = responseCode;
            httpResult.statusCode = responseCode;

            ByteArrayOutputStream rsp = new ByteArrayOutputStream();
            if (getOutputStream) {
                is = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int len;

                while ((len = is.read(buffer)) != -1) {
                    rsp.write(buffer, 0, len);
                }
            }
            httpResult.body = rsp.toString();
        } catch (Exception e) {
            handleError(httpResult, e);
        } finally {
            IoUtils.disconnectQuietly(conn);
            IoUtils.closeQuietly(is);
        }
        return httpResult;
    }

    private static long getContentLength(HttpURLConnection conn) {
        long length = -1L;
        Map<String, List<String>> headerFields = conn.getHeaderFields();
        String lenCandidate = StringDecoder.decode("", "");
        for (Map.Entry<String, List<String>> header : headerFields.entrySet()) {
            String key = header.getKey();
            List<String> value = header.getValue();
            if (key != null && lenCandidate.equals(key.toLowerCase())) {
                try {
                    String lenVal = value.get(0);
                    length = Long.parseLong(lenVal);
                    break;
                } catch (Throwable e) {
                    // no-op
                }
            }
        }
        return length;
    }

    public static HttpResult2 doPost(String url, Map<String, String> headers,
                                     Map<String, String> params) {
        String body = null;
        if (params != null) {
            StringBuilder temp = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue();
                value = encode(value);
                temp.append(entry.getKey()).append(StringDecoder.decode("", ""))
                        .append(value).append(StringDecoder.decode("", ""));
            }
            int length = temp.length();
            body = length > 0 ? temp.substring(0, length - 1) : "";
        }
        return sendPost(url, headers, body, false);
    }

    private static String encode(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return "";
        } else {
            try {
                return URLEncoder.encode(temp, StringDecoder.decode("", ""));
            } catch (UnsupportedEncodingException e) {
                Logger.printStackTrace(e);
                return "";
            }
        }
    }

    public static HttpResult2 doPost(String url, Map<String, String> headers, JSONObject params) {
        return sendPost(url, headers, params != null ? params.toString() : null, true);
    }

    private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers == null || conn == null) {
            return;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 发送POST请求
     */
    private static HttpResult2 sendPost(String url, Map<String, String> headers, String body, boolean isJsonString) {
        HttpResult2 httpResult = new HttpResult2();
        HttpURLConnection conn = null;
        OutputStream outputStream = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            UrlConnectionWrapper.wrapHttpURLConnection(conn);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod(StringDecoder.decode("", ""));
            if (isJsonString) {
                conn.setRequestProperty(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                conn.setRequestProperty(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            ConnectionConfigurer.configure(conn);
            applyHeaders(conn, headers);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(false);
            conn.connect();

            if (!TextUtils.isEmpty(body)) {
                outputStream = conn.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = conn.getResponseCode();
            httpResult.code = responseCode;
            httpResult.statusCode = responseCode;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                httpResult.body = readStream(conn.getInputStream());
            }
        } catch (Exception e) {
            handleError(httpResult, e);
        } finally {
            IoUtils.disconnectQuietly(conn);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResult;
    }

    private static void handleError(@NonNull HttpResult2 httpResult, Exception e) {
        httpResult.statusCode = httpResult.code == 0 ? -1 : httpResult.code;
        httpResult.exception = e;
        if (e instanceof SocketTimeoutException) {
            httpResult.code = ErrorCode.TIMEOUT.errorCode;
            httpResult.body = ErrorCode.TIMEOUT.msg;
        } else {
            httpResult.code = ErrorCode.UNKNOWN.errorCode;
            httpResult.body = ErrorCode.UNKNOWN.msg + StringDecoder.decode("", "")
                    + ExceptionFormatter.format(e);
        }
        if (SdkBuildConfig.isDebug) {
            Logger.printStackTraceOnly(e);
        }
    }

    private static String readStream(InputStream is) {
        try {
            return StreamReader.readString(is);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(is);
        }
        return null;
    }

    public static HttpResult2 doGet(String url, Map<String, String> headers) {
        return sendGet(url, headers, true);
    }

    public static boolean downloadUrlToStream(String url, OutputStream bos, long endPoi,
                                              AdHttpResponseListener listener) throws IOException {

        BufferedInputStream bis = null;

        HttpURLConnection connection = null;
        BufferedOutputStream output = null;
        try {
            URL getUrl = new URL(url);
            connection = (HttpURLConnection) getUrl.openConnection();
            UrlConnectionWrapper.wrapHttpURLConnection(connection);

            AdHttpResponseHelper.notifyResponseStart(listener);
            connection.setRequestProperty(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);

            connection.setRequestProperty(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            connection.setRequestProperty(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));

            ConnectionConfigurer.configure(connection);
            long contentLength = getContentLength(connection);

            bis = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[1024];
            int len;
            long prog = 0;

            if (endPoi > 0) {
                // read and discard until more than endPoi bytes have arrived
                while ((len = bis.read(buffer)) != -1) {
                    prog += len;
                    AdHttpResponseHelper.notifyResponseProgress(listener, prog, contentLength);
                    if (prog > endPoi) {
                        break;
                    }
                }
            } else if (endPoi < 0) {
                if (bos != null) {
                    output = new BufferedOutputStream(bos);
                }

                while ((len = bis.read(buffer)) != -1) {
                    if (output != null) {
                        output.write(buffer, 0, len);
                    }
                    prog += len;

                    if (AdHttpResponseHelper.notifyResponseProgress(listener, prog, contentLength)) {
                        break;
                    }
                }
                if (output != null) {
                    output.flush();
                }
            }

            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            IoUtils.closeQuietly(output);
            IoUtils.closeQuietly(bis);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
