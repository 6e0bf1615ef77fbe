// View binding of layout activity_baby_predict_vip_or_ad_unlock_page.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binding for activity_baby_predict_vip_or_ad_unlock_page: a FrameLayout root with a background
 * VideoView and three ImageViews, all looked up once in bind.
 */
public final class ActivityBabyPredictVipOrAdUnlockPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView vvBg;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnBuyVip;

  @NonNull
  public final ImageView ivBtnWatchAd;

  /**
   * Only stores the references passed by bind, which has already rejected nulls.
   */
  public ActivityBabyPredictVipOrAdUnlockPageBinding(@NonNull FrameLayout rootView, @NonNull VideoView vvBg, @NonNull ImageView ivBtnBack, @NonNull ImageView ivBtnBuyVip, @NonNull ImageView ivBtnWatchAd) {
    this.rootView = rootView;
    this.vvBg = vvBg;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnBuyVip = ivBtnBuyVip;
    this.ivBtnWatchAd = ivBtnWatchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyPredictVipOrAdUnlockPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyPredictVipOrAdUnlockPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflation detached so the returned view is this layout's root, then attaches below
    // only if asked.
    View root = inflater.inflate(R.layout.activity_baby_predict_vip_or_ad_unlock_page, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyPredictVipOrAdUnlockPageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block skips construction and reaches the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.vv_bg;
      VideoView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_buy_vip;
      ImageView ivBtnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBuyVip == null) {
        break missingId;
      }

      // Checked last, so a missing iv_btn_watch_ad is reported only when all three earlier views
      // exist.
      id = R.id.iv_btn_watch_ad;
      ImageView ivBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWatchAd == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new ActivityBabyPredictVipOrAdUnlockPageBinding((FrameLayout) rootView, vvBg, ivBtnBack, ivBtnBuyVip, ivBtnWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, for example one
    // ending in id/iv_btn_buy_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
