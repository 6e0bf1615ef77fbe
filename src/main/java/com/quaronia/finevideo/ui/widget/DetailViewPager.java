/*
 * Shows a swipe hint by fake-dragging the pager. guide begins a fake drag and runs a 1.2 s
 * animator from 0 to a third of the width and back. Each frame's change goes to fakeDragBy, so the
 * next page slides in and out. reset cancels the animator, ends the fake drag and snaps back to
 * the current item. Every entry calls reset first, so only one guide runs at a time.
 */
package com.quaronia.finevideo.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The detail pages' ViewPager (vp_detail, vp_template_detail): besides paging it shows the
 * "swipe for more" guide by peeking at the next page and springing back.
 */
public class DetailViewPager extends ViewPager {
  private ValueAnimator guideAnimator;

  public DetailViewPager(Context context) {
    super(context);
  }

  public DetailViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Peeks a third of the next page once and returns. */
  public void peekNext() {
    guide(0);
  }

  /** Peeks at the next page again and again until stopped. */
  public void startGuideScroll() {
    guide(ValueAnimator.INFINITE);
  }

  public void stopGuideScroll() {
    reset();
  }

  /** Ends the guide and goes on to the next page. */
  public void scrollToNext() {
    reset();
    PagerAdapter adapter = getAdapter();
    // Stops at the last page; without an adapter nothing moves.
    if (adapter != null && getCurrentItem() < adapter.getCount() - 1) {
      setCurrentItem(getCurrentItem() + 1, true);
    }
  }

  public void dismissGuidePage() {
    reset();
  }

  /** Stops the guide and puts the current page back in place. */
  public void reset() {
    if (guideAnimator != null) {
      guideAnimator.cancel();
      guideAnimator = null;
    }
    if (isFakeDragging()) {
      endFakeDrag();
    }
    // Setting the current item again without animation removes any offset left by an interrupted
    // fake drag.
    setCurrentItem(getCurrentItem(), false);
  }

  private void guide(int repeatCount) {
    PagerAdapter adapter = getAdapter();
    // No guide runs on the last page, without an adapter, or before layout while the width is
    // still 0.
    if (adapter == null || getCurrentItem() >= adapter.getCount() - 1 || getWidth() == 0) {
      return;
    }
    reset();
    // beginFakeDrag fails while the user is dragging, and then no guide starts.
    if (!beginFakeDrag()) {
      return;
    }
    final int distance = getWidth() / 3;
    final float[] last = {0f};
    guideAnimator = ValueAnimator.ofFloat(0f, distance, 0f);
    guideAnimator.setDuration(1200);
    guideAnimator.setRepeatCount(repeatCount);
    guideAnimator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      if (isFakeDragging()) {
        // Moves by the change since the last frame, negated so that a rising value drags left
        // toward the next page. With width 360 the peek reaches 120 px, for a total fakeDragBy of
        // -120 on the way out.
        fakeDragBy(last[0] - value);
      }
      last[0] = value;
    });
    guideAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(android.animation.Animator animation) {
        // Also runs when reset cancels the animator, so the fake drag ends either here or in
        // reset, never twice.
        if (isFakeDragging()) {
          endFakeDrag();
        }
      }
    });
    guideAnimator.start();
  }
}
