package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class LockerAdHolder extends NativeAdViewHolder {
    public LockerAdHolder(Context context, ViewGroup itemView) {
        super(context,itemView);

    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) rootView.findViewById(R.id.des);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_locker2;
    }

    @Override
    public void initBinder() {
        NativeAdBinder nativeAdBinder = new NativeAdBinder(getBannerContainer());
        setBinder(nativeAdBinder);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getButtonView() {
        return (TextView) rootView.findViewById(R.id.btn);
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
        return rootView.findViewById(R.id.close_btn);
    }
}
