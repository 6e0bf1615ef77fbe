/*
 * Holds direct references to the views of the doudou_acitivity_tab3_preview layout, so callers
 * skip repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order. It either returns a fully populated
 * instance or throws, naming the first id it could not find. The root doubles as containerLayout,
 * so both fields point at the same object.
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

public final class DoudouAcitivityTab3PreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final BLTextView selectButton;

  @NonNull
  public final TextView titleText;

  public DoudouAcitivityTab3PreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView previewImage,
      @NonNull BLTextView selectButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.previewImage = previewImage;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the top-level layout view. containerLayout refers to the same
    // view.
    return rootView;
  }

  @NonNull
  public static DoudouAcitivityTab3PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouAcitivityTab3PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters, and
    // bind always receives the layout's own root. Attaching is done separately below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.doudou_acitivity_tab3_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouAcitivityTab3PreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first missing view's id, which the code after the block turns into a resource
    // name.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      return new DoudouAcitivityTab3PreviewBinding((ConstraintLayout) rootView, containerLayout,
          previewImage, selectButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
