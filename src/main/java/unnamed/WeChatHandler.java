package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信功能接口
 */
public interface WeChatHandler extends WeChatCallback {
    /**
     * 注册微信应用程序
     *
     * @param context 上下文
     * @param appId 微信开放平台应用ID
     * @param listener 注册结果回调监听器
     */
    void register(Context context, String appId, RegisterListener listener);

    /**
     * 启动微信分享
     *
     * @param context 上下文
     * @param target 分享目标
     * @param shareRequest 分享请求对象
     */
    void shareToWeChat(Context context, int target, ShareRequest shareRequest);

    /**
     * 处理微信请求结果
     *
     * @param resp 微信API返回的响应对象
     */
    void onWeChatResponse(int requestCode, BaseResp resp);


    /**
     * 处理账号授权结果
     */
    void onAuthResponse(int failStatus, AuthResponse authResponse);


    /**
     * 处理分享结果
     */
    void handleShareResult(ShareRequest shareRequest);
}
