// View binding of layout dialog_common_cash_double_reward.xml, in the form the view-binding generator writes.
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
 * Binds dialog_common_cash_double_reward to its six child views; all lookups happen in bind, after
 * which the fields are fixed references for the lifetime of this object.
 */
public final class DialogCommonCashDoubleRewardBinding implements ViewBinding {
  /**
   * Root, returned by getRoot; bind casts to FrameLayout, so the layout must have that as its top
   * element.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvRemainTemplateMakeTips;

  @NonNull
  public final TextView tvBtnConfirm;

  /**
   * Accepts the views as passed with no checks; bind is what guarantees none of them is null.
   */
  public DialogCommonCashDoubleRewardBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavBackground, @NonNull ImageView ivBtnClose, @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvRemainTemplateMakeTips, @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.lavBackground = lavBackground;
    this.ivBtnClose = ivBtnClose;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvRemainTemplateMakeTips = tvRemainTemplateMakeTips;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static DialogCommonCashDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogCommonCashDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root rather than parent;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_common_cash_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order lav_background, iv_btn_close, tv_money, tv_tips,
   * tv_remain_template_make_tips, tv_btn_confirm; the first one missing is the one reported.
   */
  @NonNull
  public static DialogCommonCashDoubleRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For instance, if only
    // tv_btn_confirm is absent, five lookups succeed and the message names tv_btn_confirm.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_remain_template_make_tips;
      TextView tvRemainTemplateMakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTemplateMakeTips == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      return new DialogCommonCashDoubleRewardBinding((FrameLayout) rootView, lavBackground, ivBtnClose, tvMoney, tvTips, tvRemainTemplateMakeTips, tvBtnConfirm);
    }
    // Converts the int id into its package:type/entry name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
