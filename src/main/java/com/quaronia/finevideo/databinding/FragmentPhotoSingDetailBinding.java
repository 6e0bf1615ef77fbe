// View binding of layout fragment_photo_sing_detail.xml, in the form the view-binding generator writes.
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
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/**
 * Binds the largest tree in this set, twelve required views under a FrameLayout root, so any
 * removed or renamed id in the layout makes bind throw at run time rather than at compile time.
 */
public final class FragmentPhotoSingDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as the app's own CustomVideoView, so the layout must use that class here; a plain
   * VideoView under this id fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final TextView tvMakeGuideTip;

  @NonNull
  public final FrameLayout flBtnMake;

  @NonNull
  public final ImageView ivBtnMake;

  @NonNull
  public final TextView tvBtnMake;

  /**
   * Parameter order mirrors field order. Two adjacent ImageViews or TextViews swapped in a call
   * would still compile but would bind the wrong views, so calls should go through bind.
   */
  public FragmentPhotoSingDetailBinding(@NonNull FrameLayout rootView, @NonNull CustomVideoView cvvVideo, @NonNull ImageView ivCover, @NonNull ImageView ivBack, @NonNull LinearLayout llUserInfo, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView ivCollect, @NonNull ImageView ivIconAd, @NonNull TextView tvMakeGuideTip, @NonNull FrameLayout flBtnMake, @NonNull ImageView ivBtnMake, @NonNull TextView tvBtnMake) {
    this.rootView = rootView;
    this.cvvVideo = cvvVideo;
    this.ivCover = ivCover;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivCollect = ivCollect;
    this.ivIconAd = ivIconAd;
    this.tvMakeGuideTip = tvMakeGuideTip;
    this.flBtnMake = flBtnMake;
    this.ivBtnMake = ivBtnMake;
    this.tvBtnMake = tvBtnMake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the returned binding always wraps the layout
    // root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_photo_sing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from cvv_video to tv_btn_make. If both iv_cover and iv_back are
    // missing, only iv_cover is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cvv_video;
      // The search reaches views at any depth below the root, so views nested inside containers
      // such as ll_user_info or fl_btn_make are found directly.
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.tv_make_guide_tip;
      TextView tvMakeGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGuideTip == null) {
        break missingId;
      }

      id = R.id.fl_btn_make;
      FrameLayout flBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (flBtnMake == null) {
        break missingId;
      }

      id = R.id.iv_btn_make;
      ImageView ivBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMake == null) {
        break missingId;
      }

      id = R.id.tv_btn_make;
      TextView tvBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMake == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentPhotoSingDetailBinding((FrameLayout) rootView, cvvVideo, ivCover, ivBack, llUserInfo, ivAvatar, tvNickname, ivCollect, ivIconAd, tvMakeGuideTip, flBtnMake, ivBtnMake, tvBtnMake);
    }
    // id still holds the value from the failed step, so the resource name in the message
    // identifies exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
