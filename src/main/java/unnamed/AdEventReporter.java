package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件统计类
 */
public class AdEventReporter {
    public static volatile AdEventReporter instance;

    public Context appContext;
    public StatsClient statsClient;

    public AdEventReporter(Context context) {
        this.appContext = context.getApplicationContext();
        this.statsClient = new StatsClient(context.getApplicationContext());
    }

    public static AdEventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter(context);
                }
            }
        }
        return instance;
    }

    public void reportClick(AdRequest request,
                            String adSource,
                            String adSourceId,
                            int adSourceType,
                            Map<String, Object> extraParam) {
        String posId = request.getPositionId();
        reportEvent(posId, adSource, adSourceId, adSourceType, 1, request, extraParam);
    }

    public void reportAdEvent(String posId,
                              String adSource,
                              String adSourceId,
                              int adSourceType,
                              Map<String, Object> extraParam) {
        reportEvent(posId, adSource, adSourceId, adSourceType, 2, null, extraParam);
    }

    public void reportVideoShow(String posId,
                                String adSource,
                                String adSourceId,
                                int adSourceType,
                                Map<String, Object> extraParam) {
        reportEvent(posId, adSource, adSourceId, adSourceType, 3, null, extraParam);
    }

    public void reportPreDownload(String posId,
                                  String adSourceId,
                                  int adSourceType,
                                  Map<String, Object> extraParam) {
        reportEvent(posId, "Mustang", adSourceId, adSourceType, 5, null, extraParam);
    }

    public void reportAppDownload(String posId,
                                  String adSource,
                                  String adSourceId,
                                  int adSourceType,
                                  Map<String, Object> extraParam) {
        reportEvent(posId, adSource, adSourceId, adSourceType, 4, null, extraParam);
    }

    public void reportShow(AdRequest request, String adSource, String adSourceId, int adSourceType, Map<String, Object> extraParam) {
        reportEvent(request.getPositionId(), adSource, adSourceId, adSourceType, 0, request, extraParam);
    }

    public void reportShowWithExtras(AdRequest request,
                                     String adSource,
                                     String adSourceId,
                                     int adSourceType,
                                     Map<String, Object> extraParam,
                                     Map<String, Object> mapper) {
        buildEvent(request.getPositionId(), adSource, adSourceId, adSourceType, 0, request, extraParam, mapper);
    }

    public void reportClickWithExtras(AdRequest request,
                                      String adSource,
                                      String adSourceId,
                                      int adSourceType,
                                      Map<String, Object> extraParam,
                                      Map<String, Object> mapper) {
        buildEvent(request.getPositionId(), adSource, adSourceId, adSourceType, 1, request, extraParam, mapper);
    }

    public void reportClose(AdRequest request,
                            String adSource,
                            String adSourceId,
                            int adSourceType,
                            Map<String, Object> extraParams,
                            Map<String, Object> mapper) {
        buildEvent(request.getPositionId(), adSource, adSourceId, adSourceType, 6, request, extraParams, mapper);
    }

    public final void reportEvent(String posId,
                                  String adSource,
                                  String adSourceId,
                                  int adSourceType,
                                  int operation,
                                  AdRequest adRequest,
                                  Map<String, Object> extraParams) {
        buildEvent(posId, adSource, adSourceId, adSourceType, operation, adRequest, extraParams, null);
    }

    public final void buildEvent(String posId,
                                 String adSource,
                                 String adSourceId,
                                 int adSourceType,
                                 int operation,
                                 AdRequest adRequest,
                                 Map<String, Object> extraParam,
                                 Map<String, Object> mapper) {
        JSONObject eventJson = new JSONObject();
        int posIdInt = -1;
        try {
            posIdInt = Integer.parseInt(posId);
        } catch (Exception ignored) {
        }
        try {
            eventJson.put("adPlacement", posIdInt);
            eventJson.put("adSource", adSource);
            eventJson.put("operation", operation);
            eventJson.put("ad_source_id", adSourceId);
            eventJson.put("ad_style", adSourceType > 0 ? String.valueOf(adSourceType) : "");
            eventJson.put("adMode", TextUtils.equals(adSource, "commonad") ? "\u901a\u7528\u5e7f\u544a" : "SDK\u5e7f\u544a");
            if (extraParam != null) {
                for (Map.Entry<String, Object> entry : extraParam.entrySet()) {
                    eventJson.put(entry.getKey(), entry.getValue());
                }
            }
            Map<String, Object> exParams;
            if (mapper == null) {
                exParams = new HashMap<>();
            } else {
                exParams = mapper;
            }
            UserService userService = ServiceLocator.getService(UserService.class);
            UserInfo user = userService.getUserInfo();
            exParams.put("ad_location", user != null ? user.getCurrentCity() : null);

            eventJson.put("extraParam", new JSONObject(exParams));

            AdCounterService counterService = ServiceLocator.getService(AdCounterService.class);
            int showTimes = counterService.getShowTimes(appContext);
            if (showTimes > 0) {
                eventJson.put("adShowTimes", showTimes);
            }

            int clickTimes = counterService.getClickTimes(appContext);
            if (clickTimes > 0) {
                eventJson.put("adClickTimes", clickTimes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(eventJson, operation);
    }

    public final void sendEvent(@NonNull JSONObject eventJson, int operation) {
        String eventKey = "";
        switch (operation) {
            case 0:
                eventKey = "ad_show";
                break;
            case 1:
                eventKey = "ad_click";
                break;
            case 3:
                eventKey = "ad_video_show";
                break;
            case 4:
                eventKey = "self_custom_app_download";
                break;
            case 5:
                eventKey = "self_custom_ad_pre_donwload";
                break;
            case 6:
                eventKey = "ad_close";
                break;
        }
        if (TextUtils.isEmpty(eventKey)) {
            return;
        }

        // flatten the nested extra parameters into the top-level event
        JSONObject exParams = eventJson.optJSONObject("extraParam");
        if (exParams != null) {
            eventJson.remove("extraParam");
            try {
                Iterator<String> keyIterator = exParams.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    eventJson.put(key, exParams.opt(key));
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }
        StatsManager.getInstance().trackEvent(appContext, eventKey, eventJson);
    }

    public void reportStatistics(int event,
                                 String msg,
                                 String appVersion,
                                 String httpCode, String additional) {
        statsClient.postErrorStats(event, msg, appVersion, httpCode, additional, response -> onStatsSuccess(response),
                error -> onStatsError(error));
    }

    public static void onStatsError(VolleyError error) {
        AppLogger.error(null, "\u9519\u8bef\u7edf\u8ba1\u8bf7\u6c42\u8fd4\u56de\u5f02\u5e38 " + error.getMessage());
    }

    public static void onStatsSuccess(JSONObject response) {
        AppLogger.info(null, "\u9519\u8bef\u7edf\u8ba1\u8bf7\u6c42\u8fd4\u56de\u6b63\u5e38");
    }

}
