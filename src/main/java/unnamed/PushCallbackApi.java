/*
 * Contract for a push service covering registration, alias and switch settings, notification
 * status queries, pause, resume and stop controls, and event reports passed as JSON. Most methods
 * return void. The declared ways to get results back are getRegId and the callback objects passed
 * to register, registerPush, setNotificationStatusCallback, setAppNotificationCallback and
 * queryNotificationSettings. The Legacy methods are marked deprecated.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

/**
 * 处理推送各种状态回调的接口
 */

public interface PushCallbackApi {
    /**
     * 注册推送，附带事件额外数据
     *
     * @param iCallBackResultService    注册结果回调
     */
    void registerPush(Context context, String appId, String appKey, JSONObject eventExtra, ICallBackResultService iCallBackResultService);

    /**
     * Same arguments as registerPush, minus the eventExtra JSON.
     */
    void register(Context context, String appId, String appKey, ICallBackResultService iCallBackResultService);

    /**
     * 获取注册ID
     */
    String getRegId();

    /**
     *
     * @param iService      回调获取状态结果
     */
    void setNotificationStatusCallback(ISetAppNotificationCallBackService iService);


    /**
     * 设置别名
     */
    void setAlias(final String alias);

    /**
     * 设置推送开关
     *
     * @param list         list of push types
     */
    void setPushSwitches(List<Integer> list, int switchInNet, int switchInCall, int switchInList, int switchToast);

    /**
     * 详情见{@link PushCallbackApi#setPushSwitches(List, int, int, int, int)}
     */
    void setPushSwitchesWithExtra(List<Integer> list, int switchInNet, int switchInCall, int switchInList, int switchToast, JSONObject extra);

    /**
     * Takes no callback, unlike queryNotificationSettings, which is handed one directly.
     */
    void getNotificationStatus();

    /**
     * 获取通知设置
     *
     * @param iGetAppNotificationCallBackService callback
     */
    void queryNotificationSettings(IGetAppNotificationCallBackService iGetAppNotificationCallBackService);

    /**
     * Takes no callback and returns nothing.
     */
    void getPushStatus();

    void clearNotifications();

    void initPush();


    /**
     * 设置老的pushTypeLegacy
     *
     * @param type type
     */
    @Deprecated
    void setPushTypeLegacy(int type);

    /**
     * 获取老的pushType
     */
    @Deprecated
    void getPushTypeLegacy();

    @Deprecated
    void reportLegacy(JSONObject report);

    /**
     * Like reportLegacy, but also passes an int type.
     */
    @Deprecated
    void reportLegacyWithType(int type, final JSONObject report);

    /**
     * Each report method takes one JSON report and differs only in the event its name gives.
     */
    void reportAction(final JSONObject report);

    /**
     * 用于上报pageView点位
     */
    void reportPageView(final JSONObject report);

    /**
     * 用于上报click点位
     */
    void reportClick(final JSONObject report);

    void reportNotificationShown(final JSONObject report);

    /**
     * 用于上报receive
     */
    void reportReceive(final JSONObject report);

    /**
     * 用于上报display
     */
    void reportDisplay(final JSONObject report);

    /**
     * 用于上报dismiss
     */
    void reportDismiss(final JSONObject report);

    /**
     * 用于上报cancel
     */
    void reportCancel(final JSONObject report);

    /**
     * Has resumePush as its counterpart. stopPush and unregisterPush are declared as separate
     * calls.
     */
    void pausePush();

    void resumePush();

    /**
     * 用于设置NotificationCallBack
     *
     */
    void setAppNotificationCallback(ISetAppNotificationCallBackService iSetAppNotificationCallBackService);

    void stopPush();

    void unregisterPush();
}
