package com.quaronia.finevideo.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseDialogFragment extends DialogFragment {
    public int width;
    public int height;
    public int margin = 0;
    public float dimAmount = 0;
    public boolean init = false;
    public int animStyle = 0;
    public boolean outCancel = true;
    @LayoutRes
    public int layoutId;
    public boolean showBottom;
    public DialogInterface.OnDismissListener dismissListener;

    public BaseDialogFragment() {

    }

    public static class ViewHolder {
        public SparseArray<View> viewCache;
        public View rootView;

        public ViewHolder(View view) {
            rootView = view;
            viewCache = new SparseArray<View>();
        }

        public static ViewHolder wrap(View view) {
            return new ViewHolder(view);
        }

        public <T extends View> T findView(@IdRes int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        public void setOnClickListener2(@IdRes int id, View.OnClickListener onClickListener) {
            findView(id).setOnClickListener(onClickListener);
        }

        public void setTextColor2(@IdRes int id, @ColorInt int color) {
            ((TextView) findView(id)).setTextColor(color);
        }

        public void setText2(@IdRes int id, String text) {
            ((TextView) findView(id)).setText(text);
        }

        public void setBackgroundResource2(@IdRes int id, @DrawableRes int resid) {
            findView(id).setBackgroundResource(resid);
        }

        public void setBackgroundColor2(@IdRes int id, @ColorInt int color) {
            findView(id).setBackgroundColor(color);
        }

    }

    /**
     * 获取 layout 布局 id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 绑定view
     */
    public abstract void bindViews(BaseDialogFragment.ViewHolder holder, BaseDialogFragment baseDialogFragment);

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public final void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            // 宽高
            if (width == 0) {
                params.width = getScreenWidth(getContext()) - 2 * dp2px(getContext(), margin);
            } else {
                params.width = dp2px(getContext(), width);
            }

            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dp2px(getContext(), height);
            }
            // 动画
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setBackgroundDrawable(new ColorDrawable());
            window.setAttributes(params);
        }

        setCancelable(outCancel);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(layoutId, container, false);
        bindViews(ViewHolder.wrap(mView), this);
        return mView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    public BaseDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialogFragment setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialogFragment setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public BaseDialogFragment setWindowAnimations(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialogFragment setOutCancel(boolean cancel) {
        this.outCancel = cancel;
        return this;
    }

    public BaseDialogFragment showSafely(FragmentManager fragmentManager) {
        try {
            super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        } catch (IllegalStateException e) {
            // 忽略显示失败
        }
        return this;
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    public BaseDialogFragment setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
