// View binding of layout dialog_face_detail_add_portrait.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_face_detail_add_portrait to a close button and the ll_add container, both required
 * by bind.
 */
public final class DialogFaceDetailAddPortraitBinding implements ViewBinding {
  /**
   * Root; it must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * A LinearLayout separate from the root; bind searches the root's children and their
   * descendants, so ll_add is never matched against the root itself.
   */
  @NonNull
  public final LinearLayout llAdd;

  public DialogFaceDetailAddPortraitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceDetailAddPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogFaceDetailAddPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent; it is
    // attached below only on request.
    View root = inflater.inflate(R.layout.dialog_face_detail_add_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceDetailAddPortraitBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at R.id.iv_btn_close or R.id.ll_add, whichever lookup returned null first,
    // and the exception after the block names it.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      return new DialogFaceDetailAddPortraitBinding((LinearLayout) rootView, ivBtnClose, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
