/*
 * Handles SMS code flows through one shared instance. login requests a code and stores the
 * elapsedRealtime of a successful send. sendSms verifies a code and, on success, binds and stores
 * the phone number. Both report through SmsCallback, with "0" on success or an error code from
 * notifyError on failure. getRemainingCooldown reads the stored send time to tell how many seconds
 * remain before another code may be requested; both keys live in the "USER" preferences.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 短信验证码业务管理类。
 */
public class SmsCodeManager {

    public static final String KEY_LAST_SMS_TIME = "SMS_LAST_SMS_TIME";
    public static final String KEY_LOGIN_PHONE = "SMS_LOGIN_PHONE";

    public static final class SingletonHolder {
        /**
         * INSTANCE is built when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        public static final SmsCodeManager INSTANCE = new SmsCodeManager();

        public static SmsCodeManager getInstance() {
            return INSTANCE;
        }
    }

    public static SmsCodeManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public SmsCodeManager() {
    }

    /**
     * 校验短信验证码，成功后保存登录手机号。
     *
     * @param phone    手机号
     * @param voucher  凭证
     * @param callback 请求回调
     */
    public void sendSms(String phone, String voucher, final SmsApi.SmsCallback callback) {
        // Despite its name this verifies the code; success goes to saveLoginPhone, and failure
        // goes to notifyError through handleLoginError.
        new SmsRequest(SceneAdSdk.getApplication()).verifyCode(phone, voucher, object -> saveLoginPhone(phone, callback, object), error -> handleLoginError(callback, error));
    }

    /**
     * @return 本地保存的登录手机号，没有则为空串
     */
    public String getLoginPhone() {
        return SharedPrefs.getPrefs("USER").decodeString(KEY_LOGIN_PHONE, "");
    }

    public boolean hasLoginPhone() {
        return !TextUtils.isEmpty(getLoginPhone());
    }

    private void saveLoginPhone(String phone, SmsApi.SmsCallback callback, JSONObject synergy) {
        // bindPhone's result is not awaited, so the phone is saved and success is reported
        // whatever bindPhone returns.
        SceneAdSdk.getInnerBuyService().bindPhone(phone, new ResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
            }
        }, new ErrorListener() {
            @Override
            public void onError(ApiError error) {
            }
        });
        SharedPrefs.getPrefs("USER").encode(KEY_LOGIN_PHONE, phone);
        if (callback != null) {
            callback.onResult(true, "0", "成功", synergy);
        }
    }

    /**
     * 请求短信验证码。
     *
     * @param phone    手机号
     * @param callback 请求回调
     */
    public void login(String phone, final SmsApi.SmsCallback callback) {
        // Requests that a code be sent; a successful send records the time that the cooldown
        // methods read.
        new SmsRequest(SceneAdSdk.getApplication()).requestCode(phone, object -> notifySmsSuccess(callback, object), error -> handleSendError(callback, error));
    }

    public static void notifySmsSuccess(SmsApi.SmsCallback callback, JSONObject synergy) {
        //记录发送成功的时间
        SharedPrefs.getPrefs("USER").encode(KEY_LAST_SMS_TIME, SystemClock.elapsedRealtime());
        if (callback != null) {
            callback.onResult(true, "0", "成功", synergy);
        }
    }

    private void handleLoginError(SmsApi.SmsCallback callback, VolleyError error) {
        notifyError(error, callback);
    }

    private void handleSendError(SmsApi.SmsCallback callback, VolleyError error) {
        notifyError(error, callback);
    }

    /**
     * @return 按默认 60s 间隔计算的重新发送短信剩余冷却时间（单位：秒）
     */
    public long getDefaultCooldown() {
        return getRemainingCooldown(60L);
    }

    /**
     * 获取重新发送短信的剩余冷却时间。
     *
     * @param cooldownSeconds 重新发送短信的时间间隔（单位：秒）
     */
    public final long getRemainingCooldown(long cooldownSeconds) {
        // A zero or negative interval falls back to 60 seconds.
        if (cooldownSeconds <= 0) {
            cooldownSeconds = 60;
        }
        long lastSmsSentTime = SharedPrefs.getPrefs("USER").decodeLong(KEY_LAST_SMS_TIME, 0L);
        // A stored value of 0 means no send has been recorded, so there is no wait.
        if (lastSmsSentTime == 0) {
            return 0;
        }
        long timePassed = SystemClock.elapsedRealtime() - lastSmsSentTime;
        if (timePassed <= 0) {
            return 0;
        }
        // Rounds up to whole seconds: with 60 s and 59,500 ms elapsed, (60000 - 59500) / 1000 =
        // 0.5 rounds up to 1; once the interval has passed the value is negative and is clamped to
        // 0.
        long seconds = (long) Math.ceil((cooldownSeconds * 1000.0 - timePassed) / 1000.0);
        return seconds < 0 ? 0 : seconds;
    }

    public final void notifyError(VolleyError error, SmsApi.SmsCallback callback) {
        String code;
        String msg;
        // Server errors keep their own code and message; any other error becomes code "-1" with a
        // generic retry message.
        if (error instanceof YGServerError) {
            code = String.valueOf(((YGServerError) error).getErrorCode());
            msg = error.getMessage();
        } else {
            code = "-1";
            msg = "网络或数据异常，请稍后重试";
        }
        if (callback != null) {
            // Failures always pass an empty JSONObject instead of null.
            callback.onResult(false, code, msg, new JSONObject());
        }
    }
}
