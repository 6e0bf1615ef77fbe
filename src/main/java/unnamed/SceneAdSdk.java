/*
 * Holds the SDK's process-wide static state and exposes it through static calls for
 * initialization, user and account lookups, ad loading and caching, event tracking, logout flows
 * and device parameters. Initialization has two entry points, init3 for the full setup and
 * initLight for the core only. They share application, config, isSdkInitialized and
 * isInitializing, so that initSdkModules runs once whichever entry point comes first. Work tied to
 * lifecycle listeners and user loading runs only in the main process, and a process whose name
 * ends in a filedownloader suffix returns early. Most other methods hand off to singletons or to
 * services fetched from ServiceLocator; some return with a warning or throw when the SDK is not
 * yet initialized.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.yao.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.yao.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.log.LogConfigE;
import com.yao.guang.base.services.function.FunctionInnerBuy;
import com.yao.guang.convert.Convert;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 的静态入口类。
 * <p>
 * 负责 SDK 的初始化、配置持有以及对外暴露的各类功能接口。
 */
public class SceneAdSdk {

    /**
     * 默认配置模式（未设置配置时使用）。
     */
    public static final int MODE_NORMAL = 1;
    /**
     * Compared against getConfigMode; like any value other than MODE_NORMAL, it makes
     * isNonDefaultState return true.
     */
    public static final int MODE_DEBUG = 2;

    /**
     * SDK 配置参数。
     */
    public static SceneAdParams config;

    /**
     * 外部设置的账户信息。
     */
    public static AccountInfo accountInfo;

    /**
     * 缓存的当前进程名。
     */
    public static String channelId;

    /**
     * 全局应用实例引用。
     */
    public static Application application;

    /**
     * 标识 SDK 是否已经初始化完成。
     */
    public static boolean isSdkInitialized;

    /**
     * 标识是否通过轻量初始化启动了核心模块。
     */
    public static boolean isInitializing;

    public static boolean isLoggedIn;

    /**
     * 用户信息结果回调。
     */
    public static UserInfoCallback initCallback;

    /**
     * 用户自定义标签。
     */
    public static String userTag;

    /**
     * 在 SDK 初始化之前暂存的用户 ID，初始化完成后自动应用。
     */
    public static String pendingUserId = null;

    /**
     * 参数构建器。
     */
    public static ParamsBuilder paramsBuilder = new ParamsBuilder();

    /**
     * 完整初始化方法。
     *
     * @param application SDK 全局上下文。
     * @param config      SDK 配置对象。
     */
    @MainThread
    public static void init3(Application application, SceneAdParams config) {
        // Runs before the already-initialized check, so each call stores the application and
        // re-initializes SdkStateManager with debug false and enable true, even when the SDK was
        // set up earlier.
        setupDebug(application, false);
        // 如果已经初始化，直接返回
        if (isSdkInitialized) {
            return;
        }
        // 调试模式下校验渠道号必须为数字
        if (config.isDebug()) {
            String cid = config.getChannel();
            if (!TextUtils.isEmpty(cid)) {
                // The parsed value is discarded. Only the exception matters: a non-numeric channel
                // such as "abc" throws NumberFormatException and stops init before application or
                // config is stored.
                Integer.parseInt(cid);
            }
        }
        // From here on, application and config are stored before the downloader-process check, so
        // the static getters work even in a process that returns early.
        Utils.init(application);
        SceneAdSdk.application = application;
        AppLogger.setDebug(config.isDebug());
        SceneAdSdk.config = config;
        AppContextHolder.init(application);
        EarlyInitializer.init(application);
        SystemClock.currentThreadTimeMillis();
        // In a downloader process, init ends here and isSdkInitialized stays false, so methods
        // guarded by checkInitialized keep throwing in that process.
        if (!isNotDownloaderProcess(application)) {
            return;
        }

        // Only affects Android P and later; see unlockHiddenApi.
        unlockHiddenApi();

        SettingsManager.getInstance().reload();

        DeviceIdHelper.init(SceneAdSdk.application);

        // When initLight has already set isInitializing, the core modules are running, so calling
        // initSdkModules again is skipped.
        if (!isInitializing) {
            initSdkModules();
        }
        SdkModuleLoader.getInstance().init(SceneAdSdk.application, config);
        ConfigCenter.init(config);
        AdConfigs.init();
        AdSwitches.getInstance().initSwitches();
        AdSwitches.getInstance().initStrategies();
        AdSwitches.getInstance().initPositions();

        AsyncInitializer.init(application);

        AdLoaderManager.init(config);

        // 标记同步初始化结束
        isSdkInitialized = true;
        // Clearing isInitializing after isSdkInitialized is set means the guards that accept
        // either flag stay open without a gap.
        isInitializing = false;

        // 只在主进程执行的初始化
        if (isMainProcess(application)) {
            AdCacheStore.getInstance(application).onMainProcessStart();

            ProcessLifecycleObserver.init();

            // Returns at once; OAID, IMEI and the user info request then run on a background
            // thread through logInitInfo.
            initAsync(application);

            new NetworkMonitor(SceneAdSdk.application).register();

            ClientReporter.getInstance().init(application);
        }

        // A negative ad type leaves AdTypeManager at whatever it already holds.
        int adType = config.getAdType();
        if (adType >= 0) {
            AdTypeManager.getInstance().setAdType(adType);
        }

        // 应用初始化前暂存的 UserId
        applyPendingUserId();

        AdSourceInitializer sourceInitializer = AdSourceInitializer.getInstance();
        sourceInitializer.init();

        // 调试模式下的额外初始化
        if (SceneAdSdk.isDebugMode()) {
            DebugHelper.init(application);
            PackageChecker.init(application);
        }

        // Runs last, after every synchronous step and after the pending user ID has been applied.
        new LateInitializer().init(application);
    }

    /**
     * 轻量级初始化方法（仅包含核心必须项）。
     *
     * @param application SDK 全局上下文。
     * @param config      SDK 配置。
     */
    @MainThread
    public static void initLight(Application application, SceneAdParams config) {
        // Stored before the downloader check because that check reads the process name through the
        // static application field.
        SceneAdSdk.application = application;
        if (!isNotDownloaderProcess(application)) {
            return;
        }

        // Unlike init3, config is stored only after the downloader check, so in a downloader
        // process config stays as it was.
        SceneAdSdk.config = config;

        AppLogger.setDebug(config.isDebug());
        AppContextHolder.init(application);
        SettingsManager.getInstance().reload();

        // Skipped when the device ID was already set up, for example by an earlier init3 or
        // initLight.
        if (!DeviceUtils.Companion.isDeviceIdInitialized()) {
            DeviceIdHelper.init(SceneAdSdk.application);
        }

        // 完整初始化尚未执行时，先初始化核心模块
        if (!isSdkInitialized && !isInitializing) {
            // Set before initSdkModules so that a later init3 sees the flag and does not
            // initialize the modules a second time.
            isInitializing = true;
            initSdkModules();
        }

        // Passes the current restricted-mode flag to ConfigCenter each time initLight runs.
        ConfigCenter.setRestrictedMode(SdkStateManager.getInstance().isRestrictedMode());

        if (isMainProcess(application)) {
            // Both conditions must hold: the config asks for OAID and it has not been set up yet.
            // initOaid would throw if the config flag were off.
            if (config.isNeedInitOaid() && !DeviceUtils.Companion.isOaidInitialized()) {
                initOaid();
            }
            // Requests user info directly on the calling thread's path; loadUserInfo itself
            // returns early in restricted mode.
            loadUserInfo();
        }
    }

    /**
     * 初始化 SDK 内部各个核心模块。
     */
    public static void initSdkModules() {
        // Precondition: config must be set, because getLogConfigs and getPropertyConfig below read
        // it without a null check.
        Utils.init(application);
        MMKV.initialize(application);
        if (SceneAdSdk.isDebugMode()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }

        ServiceLocator.init(application);

        // 未配置日志时使用默认配置
        LogConfigE[] logConfigs = config.getLogConfigs();
        // A null array selects DebugHelper's default log configs; a non-null array, even an empty
        // one, is used as given.
        if (logConfigs == null) {
            LogConfigE[] defaultLogConfigs = DebugHelper.getDefaultLogConfigs();
            LogConfigManager.getInstance().setConfigs(defaultLogConfigs);
        } else {
            LogConfigManager.getInstance().setConfigs(logConfigs);
        }

        // Computed once and reused by both main-process blocks below.
        boolean isMainProcess = isMainProcess(application);
        if (isMainProcess) {
            // 在主进程注册 Activity 生命周期监听
            ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(config);
            application.registerActivityLifecycleCallbacks(tracker);
            application.registerActivityLifecycleCallbacks(AppLifecycleCallbacks.getInstance());
            AdManagerImpl.getInstance().init(application);
        }

        // Unlike the listeners above, the ad cache store is initialized in every non-downloader
        // process.
        AdCacheStore.getInstance(application).init();

        if (isMainProcess) {
            // The activity monitor and page tracking start only when the config enables activity
            // tracking.
            if (config != null && config.isActivityTrackEnabled()) {
                application.registerActivityLifecycleCallbacks(new ActivityMonitor());
                PageTracker.init();
                PageTracker.start();
            }
        }
        if (config != null) {
            CrashMonitor.isDebug = config.isDebug();
        }
        ErrorCollector.init(application);

        new InstallListener().register();

        AdSwitches.getInstance().preload();
        AdConfigs.preInit();

        // Called last, after the switch preload and ad config pre-init.
        PropertyManager.init(config.getPropertyConfig());
    }

    /**
     * 在后台线程执行剩余的初始化。
     *
     * @param application 上下文
     */
    public static void initAsync(Application application) {
        // Runs logInitInfo on a background thread with the given application.
        ThreadUtils.runInBackground(() -> logInitInfo(application));
    }

    /**
     * 加载用户信息（登录逻辑）。
     */
    public static void loadUserInfo() {
        // In restricted mode no request is sent and initCallback is never called.
        if (SdkStateManager.getInstance().isRestrictedMode()) {
            return;
        }

        ServiceLocator.getService(UserService.class).requestUserInfo(new Response.Listener<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                // On success, the received UserInfo is passed to initCallback when one has been
                // set.
                AppLogger.i("ygsdk_USER", "login result : " + response.toString());
                AppLogger.i("ygsdk_USER", "账号创建成功 : " + response.toString());
                if (SceneAdSdk.getInitCallback() != null) {
                    SceneAdSdk.getInitCallback().onResult(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure, initCallback receives null, so callers must treat a null result as
                // an error.
                AppLogger.e("ygsdk_USER", "账号创建失败 : " + volleyError.getMessage());
                if (SceneAdSdk.getInitCallback() != null) {
                    SceneAdSdk.getInitCallback().onResult(null);
                }
            }
        });
    }

    /**
     * 尚未获取到用户信息时加载用户信息。
     */
    public static void loadUserInfoIfAbsent() {
        // Sends a request only when the service exists and holds no user info yet; otherwise it
        // does nothing.
        UserService userService = ServiceLocator.getService(UserService.class);
        if (userService == null) {
            return;
        }
        if (userService.getUserInfo() != null) {
            return;
        }
        loadUserInfo();
    }

    /**
     * 获取用户的 Mustang 用户编号。
     *
     * @return 用户编号，未获取到用户信息返回 0。
     */
    public static int getMustangUserNum() {
        // Returns 0 when either the service or its user info is missing.
        UserService userService = ServiceLocator.getService(UserService.class);
        if (userService != null) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                return userInfo.getMustangUserNum();
            }
        }
        return 0;
    }

    /**
     * 检查登录状态。
     */
    public static boolean checkLoginState() {
        // Returns false when no LoginService is registered.
        LoginService serv = ServiceLocator.getService(LoginService.class);
        if (serv == null) {
            return false;
        }
        return serv.isLoggedIn();
    }

    /**
     * 注册事件监听器。
     */
    public static void registerEventListener(String type, SdkEventListener listener) {
        AdLoaderManager.getInstance().registerEventListener(type, listener);
    }

    /**
     * 获取 SDK 本身版本号。
     *
     * @return 版本字符串。
     */
    public static String getSdkVersion() {
        return "3.1.6.1";
    }

    /**
     * 获取 SDK 版本代码。
     *
     * @return 版本代码。
     */
    public static int getVersionCode() {
        return 30161;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    public static String getAppName() {
        // Returns an empty string until a config is stored.
        if (config != null) {
            return config.getAppName();
        }
        return "";
    }

    /**
     * 设置调试开关
     *
     * @param debug 是否开启 debug
     */
    public static void setupDebug(Application application, boolean debug) {
        // Always passes enable as true; only the debug flag comes from the caller.
        initApplication(application, debug, true);
    }

    /**
     * Stores the application and re-initializes SdkStateManager with the given debug and enable
     * flags.
     */
    public static void initApplication(Application application, boolean debug, boolean enable) {
        SceneAdSdk.application = application;
        SdkStateManager.getInstance().init(debug, enable);
    }

    /**
     * 重置 Session 标记。
     */
    public static void resetSession() {
        // Uses the stored application; call after it has been set by one of the init paths.
        AdCacheStore.getInstance(application).resetSession();
    }

    public static void reloadSettings() {
        SettingsManager.getInstance().reload();
    }

    /**
     * 外部存，SDK 内部取
     *
     * @param key 存储的字符串
     */
    public static void saveStoredString(String key) {
        DeviceInfoStore.getInstance().saveValue(key);
    }

    /**
     * 按 key 读取 long 类型的值。
     *
     * @param key 键
     */
    public static long getStoredLong(String key) {
        return DeviceInfoStore.getInstance().getLong(key);
    }

    /**
     * 转换字符串
     *
     * @param responseStr 待转换的字符串
     */
    public static String transformString(String responseStr) {
        return StringTransformer.transform(responseStr);
    }

    /**
     * 参数签名
     *
     * @param body 参数
     * @return 签名结果
     */
    public static String signRequestBody(@NonNull String body) {
        return Convert.signRequestBody(body);
    }

    /**
     * 获取信息清理模式。
     *
     * @return Default 或者 InfoClear
     */
    public static String getInfoClearMode() {
        // Returns "InfoClear" only when a config exists and is not in default mode. With no
        // config, it returns "Default".
        if (config != null) {
            if (!config.isDefaultMode()) {
                return "InfoClear";
            }
        }
        return "Default";
    }

    /**
     * 使用外部账号登录
     *
     * @param loginToken 登录token
     */
    public static void fetchAccount(
            String loginToken,
            String driverId,
            LoginService.Callback loginServiceCallBack) {
        // Without a LoginService, the callback, if any, gets failure with code "-9999" and an
        // empty JSON object, and nothing else happens.
        LoginService serv = ServiceLocator.getService(LoginService.class);
        if (serv == null) {
            if (loginServiceCallBack != null) {
                loginServiceCallBack.onResult(false, "-9999", "初始化服务异常", new JSONObject());
            }
            return;
        }
        serv.fetchAccount(loginToken, driverId, loginServiceCallBack);
    }

    /**
     * 查询账号
     *
     * @param accountId 账号
     * @param callback  回调函数
     */
    public static void queryAccount(
            String accountId,
            LoginService.Callback callback) {
        // Missing-service handling is the same as in fetchAccount.
        LoginService serv = ServiceLocator.getService(LoginService.class);
        if (serv == null) {
            if (callback != null) {
                callback.onResult(false, "-9999", "初始化服务异常", new JSONObject());
            }
            return;
        }
        serv.queryAccount(accountId, callback);
    }

    /**
     * 获取 Token
     *
     * @return Token 字符串，服务不可用时为 null。
     */
    public static String getLoginToken() {
        // Returns null when no LoginService is registered.
        LoginService serv = ServiceLocator.getService(LoginService.class);
        if (serv == null) {
            return null;
        }
        return serv.getToken();
    }

    /**
     * 获取账号创建时间戳
     *
     * @return 创建时间戳
     */
    public static long getAccountCreateTime() {
        // Returns 0 when no LoginService is registered.
        LoginService serv = ServiceLocator.getService(LoginService.class);
        if (serv == null) {
            return 0L;
        }
        return serv.getCreateTime();
    }

    /**
     * 获取阿里用户 ID。
     *
     * @return Ali UserId。
     */
    public static String getAliUserId2() {
        // Returns null when the service or its user info is missing.
        UserService userService = ServiceLocator.getService(UserService.class);
        if (userService != null && userService.getUserInfo() != null) {
            return userService.getUserInfo().getAliUserId();
        }
        return null;
    }

    /**
     * 保存外部账户信息。
     */
    public static void setAccountInfo(String userId, long createTime) {
        // Replaces any earlier account info with a new object.
        accountInfo = new AccountInfo(userId, createTime);
    }

    /**
     * 获取 AccountInfo 实体。
     *
     * @return 账户信息，如果未保存则为 null。
     */
    public static AccountInfo getAccountInfo() {
        return accountInfo;
    }

    /**
     * 检查是否存在本地账号信息。
     */
    public static boolean hasAccountInfo() {
        AccountInfo info = accountInfo;
        // True only when account info exists and its user ID is non-empty; null or "" both count
        // as absent.
        return info != null && !TextUtils.isEmpty(info.getUserId());
    }

    /**
     * 加载广告。
     *
     * @param listener 广告加载监听。
     */
    public static void loadAd(AdLoadListener listener) {
        SettingsManager.getInstance().loadAd(listener, false);
    }

    /**
     * 指定广告位拉取广告。
     *
     * @param type     广告位。
     * @param listener 广告加载监听器。
     */
    public static void loadAdWithCallback(String type, AdPositionListener listener) {
        SettingsManager.getInstance().loadAdByPosition(type, listener);
    }

    /**
     * 预加载广告缓存。
     */
    public static void preLoadAd() {
        // Checks only isSdkInitialized, so after initLight alone this warns and returns without
        // preloading.
        if (!SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 preLoadAd");
            return;
        }
        AdPreloader.getInstance().preload();
    }

    /**
     * 预加载广告缓存
     *
     * @param isUserCallBack 是否需要触发用户回调。
     */
    public static void preLoadAd(boolean isUserCallBack) {
        if (!SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 preLoadAd");
            return;
        }
        AdPreloader.getInstance().preloadWithCallback(isUserCallBack);
    }

    public static void preLoadHighEcpmPoolAd() {
        if (!SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 preLoadHighEcpmPoolAd");
            return;
        }
        AdPreloader.getInstance().preloadHighEcpmPool();
    }

    /**
     * 获取缓存管理器单例。
     */
    public static AdCacheManager getCacheManager() {
        return AdCacheManager.getInstance();
    }

    /**
     * 清除广告缓存。
     */
    @Deprecated
    public static void clearAdCache() {
        SettingsManager.getInstance().clearCache(6);
    }

    /**
     * 删除广告缓存。
     *
     * @param unitId 广告位 ID。
     */
    public static void removeCache(String unitId) {
        // Uses the stored application to reach the cache store.
        AdCacheStore.getInstance(application).removeCache(unitId);
    }

    /**
     * 强行设置广告缓存时间
     *
     * @param unitId    广告位 ID。
     * @param cacheTime 广告缓存时间
     */
    public static void setCacheTime(String unitId, long cacheTime) {
        AdCacheStore.getInstance(application).setCacheTime(unitId, cacheTime);
    }

    /**
     * 添加缓存监听器。
     *
     * @param type     类型。
     * @param listener 缓存事件监听器。
     */
    public static void addCacheListener(int type, AdCacheCallback listener) {
        AdCacheMonitor.addListener(type, listener);
    }

    /**
     * 添加缓存监听器。
     *
     * @param monitor 缓存监听器。
     */
    public static void addCacheMonitor(@NonNull AdCacheListener monitor) {
        AdCacheMonitor.addMonitor(monitor);
    }

    /**
     * 绑定生命周期添加缓存监听器。
     *
     * @param monitor 缓存监听器。
     */
    public static void observeCache(@Nullable LifecycleOwner lifecycleOwner, @NonNull AdCacheListener monitor) {
        AdCacheMonitor.observe(lifecycleOwner, monitor);
    }

    /**
     * 获取当前进程名，首次获取后缓存。
     *
     * @param application 上下文。
     * @return 进程名。
     */
    public static String getChannel(Context application) {
        // The process name is looked up only while the cache is empty. Once a non-empty name is
        // stored, it is reused for the life of the process.
        if (TextUtils.isEmpty(channelId)) {
            channelId = ProcessUtils.getProcessName(application);
        }
        return channelId;
    }

    /**
     * Resolves the channel against the stored application; see resolveChannel for the order of
     * sources.
     */
    public static String getChannelId() {
        return resolveChannel(application);
    }

    /**
     * 获取渠道号，调试模式下优先使用调试渠道，都为空时返回 "0"。
     */
    public static String resolveChannel(Context application) {
        // Without a context, only the configured channel is used, with "0" when it is null or
        // empty.
        String configuredChannel = config != null ? config.getChannel() : null;
        if (application == null) {
            return TextUtils.isEmpty(configuredChannel) ? "0" : configuredChannel;
        }
        String channel = configuredChannel;
        // In debug mode, a non-null debug channel overrides the configured one. An empty debug
        // channel therefore also falls through to the app-read channel below.
        if (SceneAdSdk.isDebugMode()) {
            String debugChannel = DebugHelper.getDebugChannel();
            if (debugChannel != null) {
                channel = debugChannel;
            }
        }
        // For example, with no configured channel and no debug override, the channel read from the
        // app is used. If that is empty too, the result is "0".
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelConfig.INSTANCE.readChannel(application);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "0";
        }
        return channel;
    }

    /**
     * 获取设备 ID，未设置时从设备信息中读取。
     *
     * @param application 上下文。
     * @return 设备 ID。
     */
    public static String getDeviceId(Context application) {
        // A device ID set on the shared params builder wins. An empty or null one falls back to
        // DeviceIdHelper.
        String deviceId = getParamsBuilder().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdHelper.getDeviceId(application);
        }
        return deviceId;
    }

    /**
     * 获取产品 ID。
     */
    public static String getAppKey() {
        // Returns an empty string until a config is stored.
        if (config != null) {
            return config.getPrdId();
        }
        return "";
    }

    /**
     * 构建并签名参数字符串。
     *
     * @param context 上下文。
     */
    public static String buildSignedParams(Context context) {
        // Starts from the request header JSON built for the context.
        JSONObject params = RequestParams.buildHeader(context);
        try {
            // The timestamp is added before signing so that the signature covers it. A
            // JSONException is swallowed, and whatever fields were added so far are returned
            // unsigned.
            params.put("timestamp", System.currentTimeMillis());
            params.put("signature", Convert.sign(params));
            ParamsRecorder.record(params);
        } catch (JSONException e) {
        }
        return params.toString();
    }

    /**
     * 构建包含设备签名的参数。
     *
     * @return 参数 JSON
     */
    public static JSONObject buildSignatureJson() {
        JSONObject json = new JSONObject();
        String deviceId = null;
        // Requires config to be set: only JSONException is caught here, so a null config throws
        // out of the method. If a put fails, the object is returned without either signature.
        try {
            deviceId = DeviceIdHelper.getDeviceId(application);
            json.put("prdid", config.getPrdId());
            json.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
        try {
            // An empty or null device ID yields empty strings for both signatures instead of
            // calling the signers.
            json.put("signatureD", !TextUtils.isEmpty(deviceId) ? DeviceSigner.sign(deviceId) : "");
            json.put("signatureWebD", !TextUtils.isEmpty(deviceId) ? Convert.signWeb(deviceId) : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 需要时显示注销提示页面。
     */
    public static void showLogoutTip(Activity activity, boolean deactivateStatus) {
        // Opens the logout tip page only when deactivateStatus is true.
        if (deactivateStatus) {
            LogoutTipActivity.start(activity);
        }
    }

    /**
     * Invoked off the main thread by initAsync. OAID and IMEI run only when the config asks for
     * them, and user info loads whenever a config exists.
     */
    public static void logInitInfo(Application application) {
        if (config != null && config.isNeedInitOaid()) {
            initOaid();
        }

        if (config != null && config.isNeedRequestIMEI()) {
            requestImei();
        }

        if (config != null) {
            loadUserInfo();
        }

        LaunchTracker.onLaunch();

        // Logs the resolved channel and device ID once the launch steps above have been started.
        Log.i("MTS", "channel = " + getChannelId() + " ; deviceId = " + getDeviceId(application));
    }

    /**
     * 获取顶部 Activity。
     */
    public static Activity getTopActivity() {
        return ActivityLifecycleTracker.getTopActivity();
    }

    /**
     * 分发 Activity 到广告模块。
     *
     * @param activity 当前 Activity。
     */
    public static void dispatchActivity(Activity activity) {
        // Throws unless init3 has finished; then every ad config is given the activity, in list
        // order.
        SceneAdSdk.checkInitialized();
        List<AdConfig> adConfigs = AdLoaderManager.getInstance().getAdConfigs();
        for (int i = 0; i < adConfigs.size(); i++) {
            adConfigs.get(i).onActivityReady(activity);
        }
    }

    /**
     * 检查应用功能是否不可用。
     *
     * @param speedLimitCallBack 结果回调。
     */
    public static void checkAppUnusable(Activity activity,
                                        SpeedLimitCallback speedLimitCallBack) {
        // Unlike the other guarded calls, this one only warns when uninitialized and still runs
        // the check.
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 checkAppUnusable");
        }
        // Resets the usage state to 0 before each check runs.
        AppUsageState.setState(0);
        AppUnusableChecker.getInstance().check(speedLimitCallBack);
    }

    /**
     * 离线检查应用功能是否不可用。
     */
    public static boolean checkAppUnusableOffline() {
        // Accepts either the light or the full init; when neither has run, it returns false
        // without checking.
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 checkAppUnusableOffline");
            return false;
        }
        boolean isOffline = AppUnusableChecker.getInstance().checkOffline();
        return isOffline;
    }

    /**
     * 检查用户是否已注销。
     */
    @Deprecated
    public static boolean checkUserLogout() {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 checkUserLogout");
            return false;
        }
        // The logout manager is built from the stored application, not from an activity.
        return LogoutManager.getInstance(application).isUserLogout();
    }

    /**
     * 检查注销状态，已注销时弹出提示页面。
     *
     * @param activity 当前 Activity。
     */
    @Deprecated
    public static void checkLogoutOnly(Activity activity) {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 onlyCheckUserLogout");
            return;
        }
        // Checks asynchronously and shows the logout tip through showLogoutTip only when the
        // result reports a logout.
        LogoutManager.getInstance(activity).checkLogoutState(isLogout -> showLogoutTip(activity, isLogout));
    }

    /**
     * 检查用户注销状态。
     *
     * @param activity 当前 Activity。
     */
    @Deprecated
    public static void logout(Activity activity) {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 checkUserLogout");
            return;
        }
        LogoutManager.getInstance(activity).checkLogout(activity);
    }

    /**
     * 打开注销协议页面。
     *
     * @param activity 当前 Activity。
     */
    public static void openLogoutPage(Activity activity) {
        // Requires the full init; initLight alone is not enough here.
        if (!SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 openLogoutPage");
            return;
        }
        try {
            JSONObject launchJson = new JSONObject();
            launchJson.put("type", "webview");
            JSONObject param = new JSONObject();
            // The page URL is the request host, the agreement path and the app name from AppUtils.
            // The whole JSON is passed to PageLauncher as a string, and any exception is printed
            // and dropped.
            param.put("htmlUrl", RequestParams.getHost() + "scenead-frontend/logout/agreement?appname=" + AppUtils.getAppName());
            param.put("withHead", true);
            launchJson.put("param", param);
            PageLauncher.launch(activity, launchJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动恢复账号。
     *
     * @param activity 上下文。
     */
    public static void restoreAccount(Context activity) {
        // Restores with two null arguments; requires the full init.
        if (!SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 restoreAccount");
            return;
        }
        LogoutManager.getInstance(activity).restoreAccount(null, null);
    }

    /**
     * Activity 销毁时调用。
     *
     * @param activity 当前 Activity。
     */
    public static void detachActivity(Activity activity) {
        SdkStateManager.getInstance().onActivityDestroy(activity);
    }

    /**
     * Activity 恢复时调用。
     *
     * @param activity 当前 Activity。
     */
    public static void attachActivity(Activity activity) {
        SdkStateManager.getInstance().onActivityResume(activity);
    }

    /**
     * 注册回调。
     *
     * @param activity           当前 Activity。
     * @param permissionCallback 回调。
     */
    public static void registerAdCallback(Activity activity, PermissionCallback permissionCallback) {
        SdkStateManager.getInstance().register(activity, permissionCallback);
    }

    /**
     * 设置 UserId，SDK 未初始化时先暂存，初始化完成后自动应用。
     *
     * @param UserId 用户 ID。
     */
    public static void setUserId(String UserId) {
        // Before the full init, the value is only stashed, overwriting any earlier one, even when
        // it is empty. init3 later applies it through applyPendingUserId.
        if (!SceneAdSdk.isSdkInitialized) {
            pendingUserId = UserId;
            return;
        }
        checkInitialized();
        // After init, an empty or null ID is ignored and the stored ID stays unchanged.
        if (TextUtils.isEmpty(UserId)) {
            return;
        }
        // The ID is written both to the current config and to the persistent UserIdStore.
        SceneAdParams currentConfig = config;
        if (currentConfig != null) {
            currentConfig.setUserId(UserId);
        }
        UserIdStore.getInstance(application)
                .setUserId(UserId);
    }

    /**
     * 获取账号 UserId
     *
     * @return 账号
     */
    public static String getUserId() {
        UserService userService = ServiceLocator.getService(UserService.class);
        if (userService != null) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                return userInfo.getUserId();
            }
        }
        return null;
    }

    public static void setUserCallback(UserCallback userCallback) {
        // Forwards directly to UserService with no null check on the service.
        ServiceLocator.getService(UserService.class).setUserCallback(userCallback);
    }

    /**
     * 上报事件。
     *
     * @param event      事件名。
     * @param properties 事件属性。
     */
    public static void track(String event, JSONObject properties) {
        // Events are accepted after either init path; otherwise they are dropped with a warning.
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 SceneAdSdk.track");
            return;
        }
        TrackManager.getInstance().track(event, properties);
    }

    /**
     * 设置用户属性。
     *
     * @param properties 属性 JSON。
     */
    public static void profileSet(JSONObject properties) {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 SceneAdSdk.profileSet");
            return;
        }
        TrackManager.getInstance().profileSet(properties);
    }

    /**
     * 仅在属性不存在时设置。
     *
     * @param properties 属性 JSON。
     */
    public static void profileSetOnce(JSONObject properties) {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 SceneAdSdk.profileSetOnce");
            return;
        }
        // Passes null for the two extra arguments of profileSetOnce.
        TrackManager.getInstance().profileSetOnce(properties, null, null);
    }

    /**
     * 注册通用属性。
     *
     * @param superProperties 通用属性 JSON。
     */
    public static void registerSuperProperties(JSONObject superProperties) {
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 SceneAdSdk.registerSuperProperties");
            return;
        }
        TrackManager.getInstance().registerSuperProperties(superProperties);
    }

    /**
     * 设置用户标签。
     *
     * @param tag 用户标签
     */
    public static void setUserTag(String tag) {
        userTag = tag;
    }

    /**
     * 获取用户标签。
     */
    public static String getUserTag() {
        return userTag;
    }

    /**
     * Each of these adders writes into the one shared builder and returns it, so calls can be
     * chained.
     */
    public static ParamsBuilder putProfile(String name_value_paris) {
        paramsBuilder.putProfile(name_value_paris);
        return paramsBuilder;
    }

    public static ParamsBuilder putUserProperty(String user_values) {
        paramsBuilder.putUserProperty(user_values);
        return paramsBuilder;
    }

    public static ParamsBuilder putOnceParam(String name_value_paris) {
        paramsBuilder.putOnceParam(name_value_paris);
        return paramsBuilder;
    }

    /**
     * 获取参数构建器。
     */
    public static ParamsBuilder getParamsBuilder() {
        return paramsBuilder;
    }

    /**
     * 获取 SDK Token。
     */
    public static String getSdkToken() {
        // Throws RuntimeException before the full init has finished.
        checkInitialized();
        return config.getToken();
    }

    /**
     * 获取 UserAgent。
     */
    public static String getUserAgent() {
        // Reads config directly, so it needs one of the init paths or setConfig to have run.
        return config.getUserAgent();
    }

    /**
     * 获取配置模式，未设置配置时返回 MODE_NORMAL。
     */
    public static int getConfigMode() {
        // Falls back to MODE_NORMAL while no config is stored.
        SceneAdParams currentConfig = config;
        if (currentConfig == null) {
            return MODE_NORMAL;
        }
        return currentConfig.getConfigMode();
    }

    /**
     * 判断是否是非缺省状态
     */
    public static boolean isNonDefaultState() {
        // For example, MODE_DEBUG (2) gives true; MODE_NORMAL, or a missing config, gives false.
        return getConfigMode() != MODE_NORMAL;
    }

    /**
     * 初始化 OAID。
     */
    public static void initOaid() {
        // Precondition: the config must enable OAID, or this throws IllegalStateException.
        // initLight and logInitInfo check the flag before calling.
        if (!config.isNeedInitOaid()) {
            throw new IllegalStateException("请先设置 SceneAdParams.builder().needInitOaid(true)");
        }
        // The completion callback is empty, so nothing here waits on or reacts to the OAID result.
        OaidHelper.getInstance(application).init(application, () -> {
        });
    }

    /**
     * 请求读取 IMEI。
     */
    public static void requestImei() {
        // Precondition: the config must enable IMEI requests, or this throws
        // IllegalStateException; logInitInfo checks the flag first.
        if (!config.isNeedRequestIMEI()) {
            throw new IllegalStateException("请先设置 SceneAdParams.builder().needRequestIMEI(true)");
        }
        DeviceInfoStore.getInstance().requestImei(application);
    }

    /**
     * 检查应用是否安装。
     *
     * @param packageName 应用包名
     */
    public static boolean isPackageInstalled(String packageName) {
        return PackageChecker.isInstalled(application, packageName);
    }

    /**
     * 请求权限。
     *
     * @param onboarding 标记。
     * @param callback   权限回调。
     */
    public static void requestAppPermission(Activity activity, boolean onboarding, PermissionResultCallback callback) {
        // Looks up PermissionService without a null check; the onboarding flag is passed through
        // unchanged.
        ServiceLocator.getService(PermissionService.class).requestPermission(activity, onboarding, callback);
    }

    /**
     * 强制请求权限。
     *
     * @param callback 权限回调。
     */
    public static void requestAppPermissionForced(Activity activity, PermissionResultCallback callback) {
        // Same call as requestAppPermission with the flag fixed to true.
        ServiceLocator.getService(PermissionService.class).requestPermission(activity, true, callback);
    }

    /**
     * 按启动参数打开页面。
     *
     * @param context 上下文。
     * @param url     启动参数
     */
    public static void openWebPage(Context context, String url) {
        PageLauncher.launch(context, url);
    }

    /**
     * 上报错误，部分错误码不上报。
     *
     * @param errorCode 错误码
     * @param errorName 错误信息
     */
    public static void reportError(int errorCode, String errorName) {
        // Errors with codes 5, 6, 7, 10, 10029 or 10030 are dropped; any other code is sent to
        // SettingsManager.
        if (errorCode != 5 &&
                errorCode != 6 &&
                errorCode != 7 &&
                errorCode != 10 &&
                errorCode != 10029 &&
                errorCode != 10030) {
            SettingsManager.getInstance().reportError(errorCode, errorName);
        }
    }

    /**
     * 上报自定义事件。
     */
    public static void reportCustomEvent(String analysisString, String sourceString, String adType, String sortType) {
        AdReporter.reportCustomEvent(analysisString, sourceString, adType, sortType);
    }

    /**
     * 调试记录事件。
     */
    public static void reportLogEvent(String name, String value) {
        // Wraps the name and value pair into a debug log entry and posts it to the debug
        // dispatcher.
        DebugLogDispatcher.getInstance().post(new DebugLogEvent(0, new DebugLogEntry(name, value)));
    }

    /**
     * 检查 SDK 是否初始化。
     */
    public static boolean isSdkInitialized() {
        return isSdkInitialized;
    }

    /**
     * 是否处于调试模式。
     */
    public static boolean isDebugMode() {
        // False while no config is stored.
        SceneAdParams currentConfig = config;
        if (currentConfig == null) {
            return false;
        }
        return currentConfig.isDebug();
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName() {
        // Returns the cached process name resolved from the stored application, not the channel.
        return getChannel(application);
    }

    /**
     * True only between the start of initLight's module setup and the end of init3.
     */
    public static boolean isInitializingFlag() {
        return isInitializing;
    }

    public static boolean isLoggedInFlag() {
        return isLoggedIn;
    }

    public static int getAdConfigFlag() {
        // Throws RuntimeException before the full init has finished.
        SceneAdSdk.checkInitialized();
        return config.getAdConfigFlag();
    }

    /**
     * Whether ads are off for this user: the SDK is in restricted mode or its settings turn ads off.
     */
    public static boolean isAdFree() {
        return SdkStateManager.getInstance().isRestrictedMode() || SettingsManager.getInstance().isAdsDisabled();
    }

    /**
     * Returns the restricted-mode flag exactly as SdkStateManager reports it.
     */
    public static boolean isDeviceReady() {
        return SdkStateManager.getInstance().isRestrictedMode();
    }

    public static UserInfoCallback getInitCallback() {
        return initCallback;
    }

    public static void setInitCallback(UserInfoCallback initCallback) {
        // Stored statically for loadUserInfo and also passed to AccountService, which is looked up
        // without a null check.
        SceneAdSdk.initCallback = initCallback;
        final AccountService accountService = ServiceLocator.getService(AccountService.class);
        accountService.setCallback(initCallback);
    }

    public static void initSdkAsync(Context context, UserInfoCallback callback) {
        final AccountService accountService = ServiceLocator.getService(AccountService.class);
        // Delegates to AccountService with the given context and callback, passing 1 as the second
        // argument.
        accountService.requestUserInfo(context, 1, callback);
    }

    public static void setLocalSwitch(boolean isEnable) {
        SceneAdParams currentConfig = config;
        // No-op while no config is stored; otherwise the switch goes to the object returned by
        // AdLoaderManager.init.
        if (currentConfig == null) {
            return;
        }
        AdLoaderManager.init(currentConfig).setLocalSwitch(isEnable);
    }

    public static void setAdPositionType(int type) {
        SettingsManager.getInstance().setAdPositionType(type);
    }

    public static void flushEvents() {
        // Throws before the full init; after it, the flush handler supplied by the config does the
        // work.
        checkInitialized();
        config.getFlushHandler().flush();
    }

    public static void flushStats() {
        StatsUploader.getInstance().flush();
    }

    /**
     * 打开调试页面。
     *
     * @param activity 上下文 Activity。
     */
    public static void openDebugPage(Activity activity) {
        // Accepts either init path; otherwise it warns and does not open the page.
        if (!SceneAdSdk.isInitializingFlag() && !SceneAdSdk.isSdkInitialized()) {
            AppLogger.w(null, "请先初始化再调用 SceneAdSdk.openDebugPage");
            return;
        }
        DebugHelper.openDebugPage(activity);
    }

    /**
     * 添加广告监听器。
     *
     * @param type     类型。
     * @param listener 监听器。
     */
    public static void registerAdListener(int type, AdStateListener listener) {
        SettingsManager.getInstance().registerAdListener(type, listener);
    }

    public interface SdkInitCallback {
        void onInitFinished();
    }

    /**
     * 添加状态监听器。
     *
     * @param observer 状态观察者。
     */
    public static boolean addObserver(StateObserver observer) {
        // Returns SdkStateManager's result for adding the observer.
        return SdkStateManager.getInstance().addObserver(observer);
    }

    /**
     * 获取累计的收益。
     */
    public static BigDecimal getTotalRevenue() {
        return RevenueTracker.getInstance().getTotalRevenue();
    }

    /**
     * 判断当前进程是否主进程。
     *
     * @param context 上下文。
     * @return 是否为主进程。
     */
    public static boolean isMainProcess(Context context) {
        // Compares the cached process name with the package name. For example, "com.example.app"
        // matches and "com.example.app:push" does not. The context only supplies the package name.
        return TextUtils.equals(getProcessName(), context.getPackageName());
    }

    /**
     * 判断当前进程是否不是 filedownloader 子进程。
     */
    public static boolean isNotDownloaderProcess(Application context) {
        try {
            String processName = SceneAdSdk.getProcessName();
            // A null process name counts as a normal process, so init continues.
            if (processName == null) {
                return true;
            }

            String targetProcess = "filedownloader";
            // The greedy pattern keeps the text after the last colon: "a.b:c:filedownloader" gives
            // "filedownloader". A name with no colon is kept whole, for example "com.example.app".
            String actualProcess = processName.replaceAll(".*:(.*)", "$1");

            // Tests whether the suffix is contained in "filedownloader". A full package name fails
            // that test and counts as a normal process. Any suffix that is part of that word,
            // including an empty name, counts as the downloader process. Exceptions fall through
            // to true.
            return !targetProcess.contains(actualProcess);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 通过反射关闭系统隐藏 API 调用的警告提示。
     */
    public static void unlockHiddenApi() {
        // Below API 28 nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // Looks up PackageParser$Package's String constructor by reflection and makes it
            // accessible. A failure is printed and does not stop the next block.
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Gets the current ActivityThread and sets its mHiddenApiWarningShown field to true,
            // so the system's hidden API warning counts as already shown for this process.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only init3 sets isSdkInitialized, so this throws after initLight alone.
     */
    public static void checkInitialized() {
        if (!isSdkInitialized) {
            throw new RuntimeException("please call the init() method first!");
        }
    }

    public static void applyPendingUserId() {
        // Must run after isSdkInitialized is true. Otherwise setUserId would only stash the value
        // again and the next line would clear it, so the ID would be lost.
        if (!TextUtils.isEmpty(pendingUserId)) {
            setUserId(pendingUserId);
            pendingUserId = null;
        }
    }

    @Nullable
    public static AdService getAdService() {
        // Returns null before the full init has finished.
        if (!isSdkInitialized) {
            return null;
        }
        AdService service = ServiceLocator.getService(AdService.class);
        return service != null ? service : null;
    }

    @Nullable
    public static FunctionInnerBuy getInnerBuyService() {
        // Returns null before the full init has finished.
        if (!SceneAdSdk.isSdkInitialized) {
            return null;
        }
        InnerBuyFunction service = ServiceLocator.getService(InnerBuyFunction.class);
        return service != null ? service : null;
    }

    public static Application getApplication() {
        // Falls back to the utility library's app instance when no application has been stored
        // yet.
        return application == null ? Utils.getApp() : application;
    }

    public static void setConfig(SceneAdParams config) {
        // Replaces the config with no other setup. Later reads such as isDebugMode and
        // resolveChannel use the new object at once.
        SceneAdSdk.config = config;
    }

    public static SceneAdParams getConfig() {
        return config;
    }

    /** The M_track reports may be turned on unless the SDK runs restricted. */
    public static boolean isMTrackAllowed() {
        return !SdkStateManager.getInstance().isRestrictedMode();
    }
}
