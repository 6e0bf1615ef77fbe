package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsStyle12AdHolder extends NativeAdViewHolder {

    public NewsStyle12AdHolder(Context context, ViewGroup itemView) {
        super(context,itemView);

    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_12;
    }

    @Override
    public void initBinder() {
        NativeAdBinder nativeAdBinder = new NativeAdBinder(getBannerContainer(), true);
        setBinder(nativeAdBinder);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getButtonView() {
        return (TextView) rootView.findViewById(R.id.tv_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        return getButtonView();
    }

    @Override
    public ImageView getExtraImageView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }
}
