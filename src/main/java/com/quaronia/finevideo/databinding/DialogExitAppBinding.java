// View binding of layout dialog_exit_app.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_exit_app to a spacer, an ad container and the exit and stay buttons, all resolved
 * once by bind.
 */
public final class DialogExitAppBinding implements ViewBinding {
  /**
   * Root; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Space is required as well; bind throws if space_above_ad is missing, even though it holds
   * no content.
   */
  @NonNull
  public final Space spaceAboveAd;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView tvBtnExit;

  @NonNull
  public final TextView tvBtnStay;

  public DialogExitAppBinding(@NonNull LinearLayout rootView, @NonNull Space spaceAboveAd, @NonNull FrameLayout flAdContainer, @NonNull TextView tvBtnExit, @NonNull TextView tvBtnStay) {
    this.rootView = rootView;
    this.spaceAboveAd = spaceAboveAd;
    this.flAdContainer = flAdContainer;
    this.tvBtnExit = tvBtnExit;
    this.tvBtnStay = tvBtnStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout root rather than parent; parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run space_above_ad, fl_ad_container, tv_btn_exit, tv_btn_stay; a break leaves id at
    // the first absent one, which the code after the block names in the exception.
    missingId: {
      id = R.id.space_above_ad;
      Space spaceAboveAd = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_exit;
      TextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.tv_btn_stay;
      TextView tvBtnStay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStay == null) {
        break missingId;
      }

      // All four views are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogExitAppBinding((LinearLayout) rootView, spaceAboveAd, flAdContainer, tvBtnExit, tvBtnStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
