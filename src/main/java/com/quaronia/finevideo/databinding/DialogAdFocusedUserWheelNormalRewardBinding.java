// View binding of layout dialog_ad_focused_user_wheel_normal_reward.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;

/**
 * Holds direct references to the seven views of dialog_ad_focused_user_wheel_normal_reward, found
 * once in bind so callers never repeat findViewById lookups; every field is final and set only by
 * the constructor.
 */
public final class DialogAdFocusedUserWheelNormalRewardBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the view it receives to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvRewardTimes;

  @NonNull
  public final TextView tvRemainTimesTag;

  @NonNull
  public final ImageView ivBtnMultiTimes;

  @NonNull
  public final ImageView ivBtnOneMoreTime;

  /**
   * Stores the views as given without checking them; bind is the path that first proves each one
   * is present.
   */
  public DialogAdFocusedUserWheelNormalRewardBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavBackground, @NonNull ImageView ivBtnClose, @NonNull TextView tvCongratulation, @NonNull TextView tvRewardTimes, @NonNull TextView tvRemainTimesTag, @NonNull ImageView ivBtnMultiTimes, @NonNull ImageView ivBtnOneMoreTime) {
    this.rootView = rootView;
    this.lavBackground = lavBackground;
    this.ivBtnClose = ivBtnClose;
    this.tvCongratulation = tvCongratulation;
    this.tvRewardTimes = tvRewardTimes;
    this.tvRemainTimesTag = tvRemainTimesTag;
    this.ivBtnMultiTimes = ivBtnMultiTimes;
    this.ivBtnOneMoreTime = ivBtnOneMoreTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static DialogAdFocusedUserWheelNormalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogAdFocusedUserWheelNormalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs; parent still supplies its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_ad_focused_user_wheel_normal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all seven are
   * found; the first one missing ends the search and is named in the exception.
   */
  @NonNull
  public static DialogAdFocusedUserWheelNormalRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return below and leaves id set to the lookup that failed.
    // For example, if tv_congratulation is absent, the first two lookups succeed, id is
    // R.id.tv_congratulation, and the exception names that resource.
    missingId: {
      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_reward_times;
      TextView tvRewardTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTimes == null) {
        break missingId;
      }

      id = R.id.tv_remain_times_tag;
      TextView tvRemainTimesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimesTag == null) {
        break missingId;
      }

      id = R.id.iv_btn_multi_times;
      ImageView ivBtnMultiTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMultiTimes == null) {
        break missingId;
      }

      id = R.id.iv_btn_one_more_time;
      ImageView ivBtnOneMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOneMoreTime == null) {
        break missingId;
      }

      // Every local is non-null here; the cast throws ClassCastException if rootView is not a
      // FrameLayout.
      return new DialogAdFocusedUserWheelNormalRewardBinding((FrameLayout) rootView, lavBackground, ivBtnClose, tvCongratulation, tvRewardTimes, tvRemainTimesTag, ivBtnMultiTimes, ivBtnOneMoreTime);
    }
    // getResourceName turns the int into a package:type/entry name, so the crash message reads as
    // a view name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
