// View binding of layout dialog_face_detail_upload_photo.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_face_detail_upload_photo to a background frame, a close button and the take-photo
 * and album rows, all four resolved once by bind.
 */
public final class DialogFaceDetailUploadPhotoBinding implements ViewBinding {
  /**
   * Root, returned by getRoot; bind casts to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout separate from the root; bind finds it among the root's descendants.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final LinearLayout llBtnTakePhoto;

  @NonNull
  public final LinearLayout llBtnSelectFromAlbum;

  /**
   * Stores the views without checks; bind is the path that first ensures each one exists.
   */
  public DialogFaceDetailUploadPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg, @NonNull ImageView ivBtnClose, @NonNull LinearLayout llBtnTakePhoto, @NonNull LinearLayout llBtnSelectFromAlbum) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBtnClose = ivBtnClose;
    this.llBtnTakePhoto = llBtnTakePhoto;
    this.llBtnSelectFromAlbum = llBtnSelectFromAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceDetailUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogFaceDetailUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_face_detail_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for fl_bg, iv_btn_close, ll_btn_take_photo and ll_btn_select_from_album in that order
   * and stops at the first one missing.
   */
  @NonNull
  public static DialogFaceDetailUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and leaves id at the failed lookup; e.g. if only
    // ll_btn_select_from_album is absent, three lookups succeed and the message names that fourth
    // id.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_take_photo;
      LinearLayout llBtnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_btn_select_from_album;
      LinearLayout llBtnSelectFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSelectFromAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogFaceDetailUploadPhotoBinding((FrameLayout) rootView, flBg, ivBtnClose, llBtnTakePhoto, llBtnSelectFromAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
