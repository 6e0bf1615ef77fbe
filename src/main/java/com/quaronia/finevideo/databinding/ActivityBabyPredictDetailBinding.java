// View binding of layout activity_baby_predict_detail.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binding for activity_baby_predict_detail with a FrameLayout root holding a VideoView and two
 * ImageViews, all resolved in bind.
 */
public final class ActivityBabyPredictDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView vvBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStartPredict;

  /**
   * Assigns the references only; bind supplies them after checking each for null.
   */
  public ActivityBabyPredictDetailBinding(@NonNull FrameLayout rootView, @NonNull VideoView vvBg, @NonNull ImageView ivBack, @NonNull ImageView ivStartPredict) {
    this.rootView = rootView;
    this.vvBg = vvBg;
    this.ivBack = ivBack;
    this.ivStartPredict = ivStartPredict;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyPredictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyPredictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so root stays the layout's FrameLayout, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_baby_predict_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyPredictDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The VideoView is looked up first, so if it is missing the error names vv_bg even when
      // other views are also absent.
      id = R.id.vv_bg;
      VideoView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start_predict;
      ImageView ivStartPredict = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPredict == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBabyPredictDetailBinding((FrameLayout) rootView, vvBg, ivBack, ivStartPredict);
    }
    // Resolves the failing numeric ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
