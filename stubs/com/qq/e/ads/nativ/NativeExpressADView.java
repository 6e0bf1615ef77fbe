// Stand-in for GDT (Tencent ads SDK) com.qq.e.ads.nativ.NativeExpressADView: a placeholder ad view
// (a coloured block with the word "AD"). render() reports render success; attaching reports exposure,
// a tap reports a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    /**
     * Fixed eCPM 0 and an empty level, where GDT gives the loaded ad's bid values.
     */
    private final AdData boundData = new AdData() {
        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public String getECPMLevel() {
            return "";
        }
    };
    private boolean exposed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, String posId) {
        super(context);
        this.listener = listener;
        extraInfo.put("pos_id", posId);
        setBackgroundColor(Color.rgb(3, 169, 244));
        setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public AdData getBoundData() {
        return boundData;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * Always reports success. GDT can call onRenderFail instead.
     */
    public void render() {
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * GDT reports the bid result to its server; here it only goes into extraInfo.
     */
    public void sendWinNotification(int price) {
        extraInfo.put("win_price", price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        extraInfo.put("loss_price", price);
        extraInfo.put("loss_reason", reason);
        extraInfo.put("loss_adn", adnId);
    }
}
