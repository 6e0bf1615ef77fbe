// View binding of layout dialog_ad_focused_user_wheel_multi_reward.xml, in the form the view-binding generator writes.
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
 * Binds the FrameLayout root to a Lottie animation view, two text views and a confirm image, all
 * of which are required.
 */
public final class DialogAdFocusedUserWheelMultiRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvMultiCardRewardTimes;

  @NonNull
  public final ImageView ivBtnConfirm;

  /**
   * Stores the root and the four children unchanged; bind is the path that guarantees each one is
   * non-null.
   */
  public DialogAdFocusedUserWheelMultiRewardBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavBackground, @NonNull TextView tvCongratulation, @NonNull TextView tvMultiCardRewardTimes, @NonNull ImageView ivBtnConfirm) {
    this.rootView = rootView;
    this.lavBackground = lavBackground;
    this.tvCongratulation = tvCongratulation;
    this.tvMultiCardRewardTimes = tvMultiCardRewardTimes;
    this.ivBtnConfirm = ivBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdFocusedUserWheelMultiRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdFocusedUserWheelMultiRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout parameters, and addView
    // below attaches when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_focused_user_wheel_multi_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdFocusedUserWheelMultiRewardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first absent ID stops the search and stays in id for the
    // message.
    missingId: {
      id = R.id.lav_background;
      // The assignment casts the result to LottieAnimationView, so a view with this ID but another
      // class throws ClassCastException rather than the missing-view exception.
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_multi_card_reward_times;
      TextView tvMultiCardRewardTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCardRewardTimes == null) {
        break missingId;
      }

      id = R.id.iv_btn_confirm;
      ImageView ivBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnConfirm == null) {
        break missingId;
      }

      // The FrameLayout cast requires the dialog layout's root to be a FrameLayout; otherwise
      // ClassCastException is thrown here.
      return new DialogAdFocusedUserWheelMultiRewardBinding((FrameLayout) rootView, lavBackground, tvCongratulation, tvMultiCardRewardTimes, ivBtnConfirm);
    }
    // If only iv_btn_confirm is missing, all three earlier lookups succeed and the name built here
    // ends in ":id/iv_btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
