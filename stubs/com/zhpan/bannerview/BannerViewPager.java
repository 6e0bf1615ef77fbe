// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, zhpanvip/BannerViewPager is JitPack-only): a ViewPager2 banner
// with looping, auto play bound to a Lifecycle, a page indicator and page callbacks that report real positions.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.indicator.base.BaseIndicatorView;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicator;
    private boolean autoPlay = true;
    private boolean playing;
    private long interval = 3000;
    private OnPageClickListener pageClickListener;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setIndicatorView(new BaseIndicatorView(context));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = getRealPosition(position);
                if (indicator != null) indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = getRealPosition(position);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int getRealPosition(int position) { return adapter == null ? position : adapter.getRealPosition(position); }

    // ---- setup (fluent, as the library)
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (indicator != null && indicator.getParent() == this) removeView(indicator);
        indicator = indicatorView;
        if (indicatorView.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicatorView, lp);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        if (indicator != null && indicator.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) indicator.getLayoutParams()).setMargins(left, top, right, bottom);
            indicator.requestLayout();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        if (indicator != null) indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        if (indicator != null) indicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (indicator != null) indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void create() { create(new ArrayList<>()); }

    public void create(List<? extends T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.mPageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    // ---- data
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        int size = adapter.getListSize();
        if (indicator != null) {
            indicator.setPageSize(size);
            indicator.onPageSelected(0);
        }
        int start = adapter.looping() ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0;
        viewPager.setCurrentItem(start, false);
        startLoop();
    }

    public List<T> getData() { return adapter == null ? new ArrayList<>() : adapter.getData(); }

    public int getCurrentItem() { return getRealPosition(viewPager.getCurrentItem()); }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getListSize() == 0) return;
        int current = viewPager.getCurrentItem();
        int target = adapter.looping() ? current - getRealPosition(current) + item : item;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    // ---- auto play
    public void startLoop() {
        if (playing || !autoPlay || adapter == null || adapter.getListSize() <= 1) return;
        playing = true;
        handler.postDelayed(loop, interval);
    }

    public void stopLoop() {
        playing = false;
        handler.removeCallbacks(loop);
    }

    /**
     * Auto play stops on detach here and nothing starts it again when the view is reattached,
     * unlike BannerViewPager, which restarts the loop in onAttachedToWindow. A touch on the pager
     * also leaves auto play running in this stub, while the library stops the loop on touch down
     * and starts it again on release.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
