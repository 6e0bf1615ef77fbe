// View binding of layout activity_vip_or_ad_unlock_page.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the LinearLayout root and five required views, with a FrameLayout and a separate TextView
 * both bound for the watch-ad button.
 */
public final class ActivityVipOrAdUnlockPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final TextView tvMakingTips;

  @NonNull
  public final TextView tvBtnBuyVip;

  @NonNull
  public final FrameLayout flBtnWatchAd;

  @NonNull
  public final TextView tvBtnWatchAd;

  /**
   * Assigns the fields only; the guarantee that each argument is non-null comes from bind.
   */
  public ActivityVipOrAdUnlockPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull TextView tvMakingTips, @NonNull TextView tvBtnBuyVip, @NonNull FrameLayout flBtnWatchAd, @NonNull TextView tvBtnWatchAd) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.tvMakingTips = tvMakingTips;
    this.tvBtnBuyVip = tvBtnBuyVip;
    this.flBtnWatchAd = flBtnWatchAd;
    this.tvBtnWatchAd = tvBtnWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOrAdUnlockPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOrAdUnlockPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false means the parent contributes only layout parameters; attaching happens
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_or_ad_unlock_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOrAdUnlockPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup that is running, so on a break the exception names exactly the first
    // missing ID.
    missingId: {
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_making_tips;
      TextView tvMakingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingTips == null) {
        break missingId;
      }

      id = R.id.tv_btn_buy_vip;
      TextView tvBtnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuyVip == null) {
        break missingId;
      }

      id = R.id.fl_btn_watch_ad;
      // flBtnWatchAd and tvBtnWatchAd are separate lookups, so removing either one from the layout
      // fails bind even if the other is still there.
      FrameLayout flBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (flBtnWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_btn_watch_ad;
      // A view with this ID that is neither a TextView nor a subclass of it, such as Button,
      // throws ClassCastException at this assignment.
      TextView tvBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWatchAd == null) {
        break missingId;
      }

      // Runs only after all five lookups passed; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityVipOrAdUnlockPageBinding((LinearLayout) rootView, ivBtnBack, tvMakingTips, tvBtnBuyVip, flBtnWatchAd, tvBtnWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When tv_btn_buy_vip is absent, the message is "Missing required view with ID: " followed by
    // a name ending in ":id/tv_btn_buy_vip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
