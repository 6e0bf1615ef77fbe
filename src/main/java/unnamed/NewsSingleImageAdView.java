package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdView extends BaseNewsAdView {
    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_14;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getInfoView() {
        return (TextView) rootView.findViewById(R.id.news_info);
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        return (TextView) rootView.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void applyStyle() {
        int cornerRadius = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        NativeAdBinder binder = new NativeAdBinder(getBannerContainer(), cornerRadius, cornerRadius, 0, 0);
        binder.setMode(1);
        setBannerBinder(binder);
    }

    public NewsSingleImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @NonNull
    @Override
    public View getActionView() {
        return getDefaultButton();
    }
}
