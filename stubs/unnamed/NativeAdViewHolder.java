// Stand-in for the ad SDK's native-ad render base: inflates the style's layout into the given
// container and names its views; the style sets up the banner binder.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NativeAdViewHolder {
    public final Context context;
    public final View rootView;
    private NativeAdBinder binder;

    public NativeAdViewHolder(Context context, ViewGroup container) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        if (container != null) container.addView(rootView);
        initBinder();
    }

    public abstract int getLayoutId();

    public abstract TextView getTitleView();

    public abstract TextView getDescriptionView();

    public abstract ImageView getAdTagView();

    /** A style without an icon has none. */
    public ImageView getIconView() {
        return null;
    }

    public abstract ViewGroup getBannerContainer();

    public abstract TextView getButtonView();

    public abstract View getClickView();

    public abstract ImageView getExtraImageView();

    public abstract View getCloseView();

    public abstract void initBinder();

    public void setBinder(NativeAdBinder binder) {
        this.binder = binder;
    }

    public NativeAdBinder getBinder() {
        return binder;
    }
}
