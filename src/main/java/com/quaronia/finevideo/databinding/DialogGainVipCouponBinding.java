// View binding of layout dialog_gain_vip_coupon.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_gain_vip_coupon to a close button, two coupon text views and a use button, all
 * required by bind.
 */
public final class DialogGainVipCouponBinding implements ViewBinding {
  /**
   * Root, returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvCouponDenomination;

  @NonNull
  public final TextView tvCouponUseCondition;

  @NonNull
  public final ImageView ivBtnUse;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public DialogGainVipCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose, @NonNull TextView tvCouponDenomination, @NonNull TextView tvCouponUseCondition, @NonNull ImageView ivBtnUse) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvCouponDenomination = tvCouponDenomination;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.ivBtnUse = ivBtnUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGainVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required whenever attachToParent is true.
   */
  @NonNull
  public static DialogGainVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_gain_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_btn_close, tv_coupon_denomination, tv_coupon_use_condition and iv_btn_use in that
   * order; the first one missing stops the search.
   */
  @NonNull
  public static DialogGainVipCouponBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the id that returned null; for instance, if tv_coupon_use_condition is
    // absent, two lookups succeed and the message names it, and iv_btn_use is never searched.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_denomination;
      TextView tvCouponDenomination = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDenomination == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_condition;
      TextView tvCouponUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseCondition == null) {
        break missingId;
      }

      id = R.id.iv_btn_use;
      ImageView ivBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUse == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout for this cast.
      return new DialogGainVipCouponBinding((LinearLayout) rootView, ivBtnClose, tvCouponDenomination, tvCouponUseCondition, ivBtnUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
