// View binding of layout dialog_new_user_cash.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;
import com.robinhood.ticker.TickerView;

/**
 * Holds typed references to the ten views of dialog_new_user_cash, found once by bind so callers
 * never look them up by id again; every field is final and set only in the constructor.
 */
public final class DialogNewUserCashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * Typed as a TickerView, so the view under tv_money in this layout must be that class or bind
   * fails with a ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final TickerView tvMoney;

  @NonNull
  public final ImageView ivBtnDoubleReceive;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LottieAnimationView lavGuide;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * non-null and of the declared type.
   */
  public DialogNewUserCashBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavBackground, @NonNull FrameLayout flContainer, @NonNull ConstraintLayout clMain, @NonNull ImageView ivBtnClose, @NonNull TickerView tvMoney, @NonNull ImageView ivBtnDoubleReceive, @NonNull ConstraintLayout clLoading, @NonNull ProgressBar pbProgress, @NonNull LottieAnimationView lavGuide) {
    this.rootView = rootView;
    this.lavBackground = lavBackground;
    this.flContainer = flContainer;
    this.clMain = clMain;
    this.ivBtnClose = ivBtnClose;
    this.tvMoney = tvMoney;
    this.ivBtnDoubleReceive = ivBtnDoubleReceive;
    this.clLoading = clLoading;
    this.pbProgress = pbProgress;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; placing the
    // root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the root is added afterwards, so bind always receives
    // the layout's own root rather than the parent; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_user_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCashBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all ten views were found.
    missingId: {
      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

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
      TickerView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.iv_btn_double_receive;
      ImageView ivBtnDoubleReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDoubleReceive == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView lavGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogNewUserCashBinding((FrameLayout) rootView, lavBackground, flContainer, clMain, ivBtnClose, tvMoney, ivBtnDoubleReceive, clLoading, pbProgress, lavGuide);
    }
    // Turns the numeric id into its resource name, so a missing cl_loading, for example, is
    // reported by name rather than by number in the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
