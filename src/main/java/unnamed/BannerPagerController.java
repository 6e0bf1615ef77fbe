/*
 * Adds page snapping, loop-position correction and listener callbacks to a CBLoopViewPager, which
 * is used here as a RecyclerView. attachToViewPager must run first: it keeps the pager, adds a
 * scroll listener, defers the jump to initPosition until the first layout, then attaches
 * snapHelper. On each scroll-state change the snapped position is read through snapHelper, moved
 * back into the middle block when the adapter loops, and reported to pageListener modulo the real
 * item count.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

public class BannerPagerController {

    /**
     * Null until attachToViewPager; getRealCount and scrollToInitPositionOnLayout read it without
     * a null check, so call them only after attaching.
     */
    public CBLoopViewPager viewPager;//banner内的ViewPager
    public PageListener pageListener;//自定义的监听器
    /**
     * startOffset and endOffset are summed into one pixel offset for scrollToPositionWithOffset,
     * so 10 and 20 place the target item 30 px from the start edge.
     */
    public int startOffset = 0;//起始偏移量
    public int endOffset = 0;//结束偏移量
    /**
     * Read only when the first global layout fires, so setInitPosition has to be called before the
     * pager is laid out.
     */
    public int initPosition;//初始位置，默认为0
    public PagerSnapHelper snapHelper = new PagerSnapHelper(); //用来计算当前完整显示了的位置


    public void attachToViewPager(CBLoopViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        this.viewPager = viewPager;
        /*
            增加rv的滑动监听事件，监听的事件经过简单封装后仍然分发给使用者
         */
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当滑动的状态改变时，直接更新当前选中位置
                int snapPosition = getSnapPosition();
                // The adapter must be a CBPageAdapter, since this cast and getRealItemCount run on
                // every state change.
                CBPageAdapter cbPageAdapter = (CBPageAdapter) viewPager.getAdapter();
                //得到初始数量。
                int realCount = cbPageAdapter.getRealItemCount();
                //如果触发无限循环，则更新当前的滑动位置。
                if (cbPageAdapter.isCanLoop()) {
                    // For a looping adapter the snap position is kept in [realCount, 2*realCount):
                    // with 5 real items, position 3 jumps to 8 and position 12 jumps to 7, the
                    // same page, without animation.
                    if (snapPosition < realCount) {
                        jumpToPosition(snapPosition + realCount);
                    } else if (snapPosition >= realCount * 2) {
                        jumpToPosition(snapPosition - realCount);
                    }
                }
                //如果监听器不为null，则回调相关函数。
                if (pageListener != null) {
                    pageListener.onScrollStateChanged(recyclerView, newState);
                    // Skipping the modulo when there are no items avoids division by zero;
                    // onPageSelected fires on every state change, so the same index can repeat
                    // within one swipe.
                    if (realCount != 0)
                        pageListener.onPageSelected(snapPosition % realCount);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pageListener != null) {
                    pageListener.onScrolled(recyclerView, dx, dy);
                }
                onScrollIdle();
            }
        });
        //在View layout之后，再将index更新到初始位置
        scrollToInitPositionOnLayout();
        //完成初始化之后再绑定snapHelper
        snapHelper.attachToRecyclerView(viewPager);
    }

    /**
     * @param position      想要显示的位置的index
     * @param withAnimation 是否有动画
     */
    public void scrollToPosition(int position, boolean withAnimation) {
        if (viewPager == null) {
            return;
        }
        if (withAnimation) {
            //采用系统提供的平滑滚动，到达位置后没有offset调整
            viewPager.smoothScrollToPosition(position);
        } else {
            //采用自定义的scrollToPosition with offset
            scrollToPositionWithOffset2(position);
        }
    }

    /**
     * @param position 想要显示的position的index，偏移量为startOffset与endOffset之和
     */
    public void scrollToPositionWithOffset2(int position) {
        if (viewPager == null) {
            return;
        }
        // The layout manager must be a LinearLayoutManager for this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewPager.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, startOffset + endOffset);
        //滑动后在post里派发事件
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                onScrollIdle();
            }
        });
    }

    /**
     * 获取原始规定的数量。
     */
    public int getRealCount() {
        return ((CBPageAdapter) viewPager.getAdapter()).getRealItemCount();
    }

    /**
     * 获取当前的索引位置。
     */
    public int getCurrentIndex() {
        //得到初始数量。
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        // Maps an adapter position to a page index, e.g. position 6 with 4 real items gives 2.
        return getSnapPosition() % realCount;

    }


    /**
     * 获取当前完全显示的item的位置
     */
    public int getSnapPosition() {
        try {
            RecyclerView.LayoutManager layoutManager = viewPager.getLayoutManager();
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                return layoutManager.getPosition(snapView);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Zero is returned for the first position, when nothing snaps, and when a
        // NullPointerException is caught, so callers cannot tell these cases apart.
        return 0;
    }


    /**
     * 在view layout之后再更新index
     */
    public final void scrollToInitPositionOnLayout() {
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the jump happen on the first layout only, so
                // later layouts do not reset the page.
                viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollToPositionWithOffset2(initPosition);
            }
        });
    }

    public final void onScrollIdle() {
    }

    public void jumpToPosition(int targetPosition) {
        // Always non-animated, so the loop correction swaps positions without a visible scroll.
        scrollToPosition(targetPosition, false);
    }

    /**
     * Setter
     */
    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }


    /**
     * Getter
     */
    public int getInitPosition() {
        return initPosition;
    }

}
