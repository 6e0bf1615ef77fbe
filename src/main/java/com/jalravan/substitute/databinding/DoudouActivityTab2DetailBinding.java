/*
 * Gathers the root and thirteen required children of the doudou_activity_tab2_detail layout into
 * final fields, including an ImageMattingView, two FrameLayouts, four ImageViews and a Space. Both
 * inflate overloads create the tree and pass it to bind. bind resolves the ids one by one and
 * builds the instance only after every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id not found, so a returned binding never holds a null reference.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltenex.texiao.substitute.stickerview.ImageMattingView;
import com.jalravan.substitute.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DoudouActivityTab2DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bottomOptionsLayout;

  @NonNull
  public final ImageMattingView cvImage;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivForegroundImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout makingLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvChangeBackground;

  @NonNull
  public final BLTextView tvConfirm;

  public DoudouActivityTab2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bottomOptionsLayout, @NonNull ImageMattingView cvImage,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout flImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackgroundImage,
      @NonNull ImageView ivForegroundImage, @NonNull ImageView loadingImage,
      @NonNull LinearLayout makingLayout, @NonNull Space bottomSpace,
      @NonNull TextView tvAddImage, @NonNull TextView tvChangeBackground,
      @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.bottomOptionsLayout = bottomOptionsLayout;
    this.cvImage = cvImage;
    this.adContainer = adContainer;
    this.flImage = flImage;
    this.ivBack = ivBack;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivForegroundImage = ivForegroundImage;
    this.loadingImage = loadingImage;
    this.makingLayout = makingLayout;
    this.bottomSpace = bottomSpace;
    this.tvAddImage = tvAddImage;
    this.tvChangeBackground = tvChangeBackground;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters during inflation. The view is added
    // to it afterwards, and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.doudou_activity_tab2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labeled block and skips the constructor call. id then still holds the id
    // whose lookup returned null, because every step assigns id before searching.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // only the first one in this order is reported.
      id = R.id.cl_bottom_options;
      BLConstraintLayout bottomOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsLayout == null) {
        break missingId;
      }

      id = R.id.cv_image;
      ImageMattingView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_foreground_image;
      ImageView ivForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivForegroundImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.ll_making;
      LinearLayout makingLayout = ViewBindings.findChildViewById(rootView, id);
      if (makingLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_change_background;
      TextView tvChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBackground == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // No child here is the root itself, so the cast is needed only for rootView. A root of
      // another type throws ClassCastException at this point, after all thirteen lookups have
      // succeeded.
      return new DoudouActivityTab2DetailBinding((ConstraintLayout) rootView, bottomOptionsLayout,
          cvImage, adContainer, flImage, ivBack, ivBackgroundImage,
          ivForegroundImage, loadingImage, makingLayout, bottomSpace, tvAddImage,
          tvChangeBackground, tvConfirm);
    }
    // Reached only through a break. For example, if only tv_confirm is absent, the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
