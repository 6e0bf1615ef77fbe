// Stand-in for the ad SDK's news-style native-ad render base: a native-ad render with an info line,
// a source line, a default button and a logo.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseNewsAdView extends NativeAdViewHolder {
    public BaseNewsAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    public abstract TextView getInfoView();

    public abstract TextView getSourceView();

    public abstract TextView getDefaultButton();

    public abstract ImageView getLogoView();

    public abstract View getActionView();

    public abstract void applyStyle();

    @Override
    public TextView getButtonView() {
        return getDefaultButton();
    }

    @Override
    public View getClickView() {
        return getActionView();
    }

    @Override
    public ImageView getExtraImageView() {
        return getLogoView();
    }

    @Override
    public void initBinder() {
        applyStyle();
    }

    public void setBannerBinder(NativeAdBinder binder) {
        setBinder(binder);
    }
}
