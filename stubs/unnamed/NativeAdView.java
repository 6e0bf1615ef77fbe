// Stand-in for the native-ad render view of the com.yao.guang ad SDK: a plain placeholder (a coloured
// block with the word "AD" and a close mark). One class for NativeAdView, FeedAdView.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private final TextView closeView;

    public NativeAdView(Context context, ViewGroup parent) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(255, 193, 7));
        setMinimumHeight((int) (100 * density));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.BLACK);
        label.setTextSize(28);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        closeView = new TextView(context);
        closeView.setText("\u00D7");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(Color.argb(160, 0, 0, 0));
        closeView.setTextSize(18);
        closeView.setGravity(Gravity.CENTER);
        int size = (int) (32 * density);
        addView(closeView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /** The close / skip mark. */
    public TextView getCloseView() {
        return closeView;
    }
}
