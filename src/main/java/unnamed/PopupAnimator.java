/*
 * Abstract base for popup show and dismiss animations on a target view. Subclasses implement
 * initAnimator, animateShow and animateDismiss. The two attach helpers wrap an animator so
 * isAnimating is true from animation start to end. Duration and animation type are set at
 * construction and held for subclasses.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 弹窗的Popupwindow的动画类
 */
public abstract class PopupAnimator {
    /**
     * Changed only by listeners installed through the attach helpers. An animator started without
     * them leaves it untouched.
     */
    public boolean isAnimating = false;
    public View targetView;
    //用来记录当前弹窗的状态，是显示还是隐藏
    public boolean isShowing = false;
    public int animationDuration = 0;
    public PopupAnimation popupAnimation;

    /**
     * Leaves targetView null and the duration 0.
     */
    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this(target, animationDuration, null);
    }

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public ValueAnimator attachAnimatorListener(ValueAnimator valueAnimator) {
        // Drops every listener already on the animator, so any other listener must be added after
        // this call.
        valueAnimator.removeAllListeners();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }
        });
        return valueAnimator;
    }

    /**
     * 为动画添加监听器，来标志是否动画是否结束，以及动画的状态
     */
    public ViewPropertyAnimator attachViewAnimatorListener(ViewPropertyAnimator viewPropertyAnimator) {
        // A ViewPropertyAnimator holds a single listener, so this replaces any listener set
        // earlier.
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }
        });
        return viewPropertyAnimator;
    }

    /**
     * 初始化动画之前的状态
     */
    public abstract void initAnimator();

    /**
     * 执行动画
     */
    public abstract void animateShow();

    /**
     * 隐藏动画
     */
    public abstract void animateDismiss();
}
