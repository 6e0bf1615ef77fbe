/*
 * Binds the doudou_activity_tab3_preview layout, which must supply a back image, a preview image,
 * a select button and a title text under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind checks iv_back, iv_preview, tv_btn_select and tv_title in that order and
 * throws on the first one absent. containerLayout is not a separate child but the root itself, so
 * it and rootView are the same object.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.noober.background.view.BLTextView;

public final class DoudouActivityTab3PreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final BLTextView selectButton;

  @NonNull
  public final TextView titleText;

  public DoudouActivityTab3PreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView backImage,
      @NonNull ImageView previewImage, @NonNull BLTextView selectButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.backImage = backImage;
    this.previewImage = previewImage;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouActivityTab3PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouActivityTab3PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while inflating. Adding to it happens afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doudou_activity_tab3_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouActivityTab3PreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_select;
      BLTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DoudouActivityTab3PreviewBinding((ConstraintLayout) rootView, containerLayout,
          backImage, previewImage, selectButton, titleText);
    }
    // id still holds the id of the lookup that failed, because each check assigns it first. With
    // only tv_title missing, the message names the tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
