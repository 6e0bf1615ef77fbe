// View binding of layout activity_splash.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Keeps the ConstraintLayout root and five required descendants; bind fills them in a fixed order,
 * and the constructor stores whatever it is given without checking.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout flStartAdContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Group groupVideo;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull SurfaceView surfaceView, @NonNull ImageView ivBackground, @NonNull FrameLayout flStartAdContainer, @NonNull ProgressBar pbProgress, @NonNull Group groupVideo) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.ivBackground = ivBackground;
    this.flStartAdContainer = flStartAdContainer;
    this.pbProgress = pbProgress;
    this.groupVideo = groupVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // parameters; with attachToParent true, the explicit addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so it always names the first
    // missing view; if both iv_background and pb_progress are absent, iv_background is reported
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.fl_start_ad_container;
      FrameLayout flStartAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStartAdContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // The ConstraintLayout Group helper must also carry this ID in the inflated tree, or bind
      // fails here just as it would for any other view.
      id = R.id.group_video;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, surfaceView, ivBackground, flStartAdContainer, pbProgress, groupVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like ":id/surface_view" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
