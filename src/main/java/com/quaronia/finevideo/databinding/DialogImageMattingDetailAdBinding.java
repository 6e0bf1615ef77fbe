// View binding of layout dialog_image_matting_detail_ad.xml, in the form the view-binding generator writes.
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
 * Binds dialog_image_matting_detail_ad to a back button and a frame used as the watch-ad control,
 * both required.
 */
public final class DialogImageMattingDetailAdBinding implements ViewBinding {
  /**
   * Root; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  /**
   * A FrameLayout rather than a button widget; bind casts whatever view carries fl_btn_watch_ad to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flBtnWatchAd;

  public DialogImageMattingDetailAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull FrameLayout flBtnWatchAd) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.flBtnWatchAd = flBtnWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageMattingDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static DialogImageMattingDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the call returns the layout root; it is attached below only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_image_matting_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageMattingDetailAdBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at R.id.iv_btn_back or R.id.fl_btn_watch_ad, whichever lookup returned
    // null first, and the exception after the block names it.
    missingId: {
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.fl_btn_watch_ad;
      FrameLayout flBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (flBtnWatchAd == null) {
        break missingId;
      }

      // Both views are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogImageMattingDetailAdBinding((LinearLayout) rootView, ivBtnBack, flBtnWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
