// View binding of layout dialog_ai_face_preview_remove_img.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_ai_face_preview_remove_img to its two text views, which bind looks up once and
 * stores as final fields.
 */
public final class DialogAiFacePreviewRemoveImgBinding implements ViewBinding {
  /**
   * Root view; bind casts what it is given to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  public DialogAiFacePreviewRemoveImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiFacePreviewRemoveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static DialogAiFacePreviewRemoveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ai_face_preview_remove_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiFacePreviewRemoveImgBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null; id then holds R.id.tv_cancel or
    // R.id.tv_remove, whichever was tried last, and the code after the block names it in the
    // exception.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogAiFacePreviewRemoveImgBinding((LinearLayout) rootView, tvCancel, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
