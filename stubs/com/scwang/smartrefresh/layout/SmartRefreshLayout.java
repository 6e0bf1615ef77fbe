// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any public registry): a layout around one
// content view; pulling down at the top shows a progress header and calls onRefresh, reaching the end (or pulling up)
// calls onLoadMore, and the finish calls put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The header here is a bare ProgressBar and there is no footer view, so load-more only calls the
 * listener, while the library draws a header and footer that can be replaced.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final ProgressBar header;
    private int headerHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableOverScrollDrag = false;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private boolean dragging;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(dp(36), dp(36), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != header) return getChildAt(i);
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (enableAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
        header.bringToFront();
    }

    // ---- settings
    public SmartRefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) { enableAutoLoadMore = enabled; return this; }
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) { enableLoadMoreWhenContentNotFull = enabled; return this; }
    /**
     * Both over-scroll flags are only stored and are never read by this stub's touch handling,
     * while the library uses them to bounce or to allow dragging past the content edges.
     */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) { enableOverScrollBounce = enabled; return this; }
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) { enableOverScrollDrag = enabled; return this; }
    /** @param heightDp the header height in dp */
    public SmartRefreshLayout setHeaderHeight(float heightDp) { headerHeight = dp(heightDp); return this; }
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; return this; }
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    // ---- state
    private void startRefresh() {
        if (refreshing || !enableRefresh) return;
        refreshing = true;
        noMoreData = false;
        moveContent(headerHeight, true);
        header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData || !enableLoadMore || loadMoreListener == null) return;
        View content = content();
        if (!enableLoadMoreWhenContentNotFull && content != null && !content.canScrollVertically(-1)) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        moveContent(0, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() { return finishLoadMore(true); }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void moveContent(float y, boolean animate) {
        View content = content();
        if (content == null) return;
        if (animate) content.animate().translationY(y).setDuration(200).start();
        else content.setTranslationY(y);
        header.setTranslationY(Math.max(0, y / 2 - dp(18)));
    }

    // ---- touch
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !refreshing && content != null && !content.canScrollVertically(-1)) {
                    dragging = true;
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore && content != null && !content.canScrollVertically(1)) startLoadMore();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float dy = Math.max(0, ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveContent(Math.min(dy, headerHeight * 2f), false);
                header.setVisibility(dy > 0 ? VISIBLE : GONE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy >= headerHeight) startRefresh();
                else finishRefresh();
                return true;
        }
        return true;
    }
}
