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

/**
 * Typed view references for the doudou_activity_tab2_detail layout; every field is required and
 * non-null.
 */
public final class DoudouActivityTab2DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bottomOptionsLayout;

  @NonNull
  public final ImageMattingView mattingImageView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout makingLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView addImageText;

  @NonNull
  public final TextView changeBackgroundText;

  @NonNull
  public final BLTextView confirmButton;

  public DoudouActivityTab2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bottomOptionsLayout, @NonNull ImageMattingView mattingImageView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout imageContainer,
      @NonNull ImageView backImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView foregroundImage, @NonNull ImageView loadingImage,
      @NonNull LinearLayout makingLayout, @NonNull Space bottomSpace,
      @NonNull TextView addImageText, @NonNull TextView changeBackgroundText,
      @NonNull BLTextView confirmButton) {
    this.rootView = rootView;
    this.bottomOptionsLayout = bottomOptionsLayout;
    this.mattingImageView = mattingImageView;
    this.adContainer = adContainer;
    this.imageContainer = imageContainer;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.foregroundImage = foregroundImage;
    this.loadingImage = loadingImage;
    this.makingLayout = makingLayout;
    this.bottomSpace = bottomSpace;
    this.addImageText = addImageText;
    this.changeBackgroundText = changeBackgroundText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done separately so bind() receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.doudou_activity_tab2_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouActivityTab2DetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each records its id first, so a break leaves id pointing at
    // the first view the layout lacks.
    missingId: {
      id = R.id.cl_bottom_options;
      BLConstraintLayout bottomOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsLayout == null) {
        break missingId;
      }

      id = R.id.cv_image;
      // The declared type must match the XML element; findChildViewById is generic, so a mismatch
      // only surfaces as a ClassCastException here.
      ImageMattingView mattingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mattingImageView == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_foreground_image;
      ImageView foregroundImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImage == null) {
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
      TextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.tv_change_background;
      TextView changeBackgroundText = ViewBindings.findChildViewById(rootView, id);
      if (changeBackgroundText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new DoudouActivityTab2DetailBinding((ConstraintLayout) rootView, bottomOptionsLayout,
          mattingImageView, adContainer, imageContainer, backImage, backgroundImage,
          foregroundImage, loadingImage, makingLayout, bottomSpace, addImageText,
          changeBackgroundText, confirmButton);
    }
    // Reports the resource name of the first missing id rather than a bare number, which helps
    // when a layout variant drops a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
