// Stand-in for the WeChat functions of the com.yao.guang ad SDK, on the WeChat open SDK: registers the
// app and sends web page shares; results are kept and logged.
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatHandlerImpl implements WeChatHandler {
    private IWXAPI api;
    private ShareRequest lastShare;
    private AuthResponse lastAuth;

    @Override
    public void register(Context context, String appId, RegisterListener listener) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        boolean ok = api.registerApp(appId);
        if (listener != null) listener.onResult(ok);
    }

    @Override
    public void shareToWeChat(Context context, int target, ShareRequest shareRequest) {
        if (api == null) {
            shareRequest.success = false;
            shareRequest.errorMessage = "not registered";
            handleShareResult(shareRequest);
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareRequest.url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = shareRequest.title;
        msg.description = shareRequest.description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = target;
        lastShare = shareRequest;
        if (!api.sendReq(req)) {
            shareRequest.success = false;
            shareRequest.errorMessage = "send failed";
            handleShareResult(shareRequest);
        }
    }

    @Override
    public void onWeChatResponse(int requestCode, BaseResp resp) {
        if (lastShare != null && resp != null) {
            lastShare.success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            lastShare.errorMessage = resp.errStr;
            handleShareResult(lastShare);
            lastShare = null;
        }
    }

    @Override
    public void onAuthResponse(int failStatus, AuthResponse authResponse) {
        lastAuth = failStatus == 0 ? authResponse : null;
        AppLogger.i("ygsdk_WX", "auth " + (failStatus == 0 ? "ok" : "failed " + failStatus));
    }

    @Override
    public void handleShareResult(ShareRequest shareRequest) {
        AppLogger.i("ygsdk_WX", "share " + shareRequest.url + ": " + (shareRequest.success ? "ok" : shareRequest.errorMessage));
    }
}
