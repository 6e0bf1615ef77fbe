// View binding of layout dialog_common_cash_reward.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import com.robinhood.ticker.TickerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_common_cash_reward, which holds a TickerView for the amount and two Lottie views,
 * resolving all six children once in bind.
 */
public final class DialogCommonCashRewardBinding implements ViewBinding {
  /**
   * Root, returned by getRoot; bind casts to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TickerView tvMoney;

  @NonNull
  public final ImageView ivBtnDoubleReceive;

  @NonNull
  public final LottieAnimationView lavGuide;

  public DialogCommonCashRewardBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavBackground, @NonNull ConstraintLayout clMain, @NonNull ImageView ivBtnClose, @NonNull TickerView tvMoney, @NonNull ImageView ivBtnDoubleReceive, @NonNull LottieAnimationView lavGuide) {
    this.rootView = rootView;
    this.lavBackground = lavBackground;
    this.clMain = clMain;
    this.ivBtnClose = ivBtnClose;
    this.tvMoney = tvMoney;
    this.ivBtnDoubleReceive = ivBtnDoubleReceive;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogCommonCashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; parent only informs
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_common_cash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCashRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that returned null, in the order of the steps below;
    // the code after the block names that id.
    missingId: {
      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      // cl_main is searched for under rootView like the other views, so each of them may sit at
      // any depth beneath the root.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The lookup is generic, so the view under tv_money is cast to TickerView when assigned; any
      // other widget type with that id fails with ClassCastException rather than a null.
      TickerView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.iv_btn_double_receive;
      ImageView ivBtnDoubleReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDoubleReceive == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView lavGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout for this cast.
      return new DialogCommonCashRewardBinding((FrameLayout) rootView, lavBackground, clMain, ivBtnClose, tvMoney, ivBtnDoubleReceive, lavGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
