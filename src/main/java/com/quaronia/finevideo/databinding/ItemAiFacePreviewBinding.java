// View binding of layout item_ai_face_preview.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds item_ai_face_preview: a FrameLayout root with one image and one selection-border view,
 * both required.
 */
public final class ItemAiFacePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View viewSelectBorder;

  public ItemAiFacePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg, @NonNull View viewSelectBorder) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.viewSelectBorder = viewSelectBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView does the attaching when requested. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ai_face_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFacePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.view_select_border;
      View viewSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBorder == null) {
        break missingId;
      }

      return new ItemAiFacePreviewBinding((FrameLayout) rootView, ivImg, viewSelectBorder);
    }
    // Only the first missing view in lookup order is reported. For example, with iv_img absent,
    // view_select_border is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
