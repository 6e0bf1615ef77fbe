// View binding of layout activity_select_material.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Exposes the ten required views of activity_select_material under a LinearLayout root: a top bar
 * with a close image and folder text, a camera frame, a preview image, a RecyclerView list, an ad
 * frame, and a loading group with a progress bar and text. inflate builds the tree and hands it to
 * bind. bind finds every id in order and creates the instance only if all are present; the first
 * absent id raises an exception naming it. The fields are final, so each binding refers to one
 * tree for its whole lifetime.
 */
public final class ActivitySelectMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectedFolder;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Typed as RecyclerView; a view of another type under rv_list fails the cast during bind.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Any ProgressBar, including a subclass, is accepted under pb_loading.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * Assigns the arguments as given; the non-null guarantee comes from bind, not from here.
   */
  public ActivitySelectMaterialBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull TextView tvSelectedFolder, @NonNull FrameLayout flCamera, @NonNull ImageView ivPreview, @NonNull RecyclerView rvList, @NonNull FrameLayout flAdContainer, @NonNull ConstraintLayout clLoading, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoadingProgress) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.tvSelectedFolder = tvSelectedFolder;
    this.flCamera = flCamera;
    this.ivPreview = ivPreview;
    this.rvList = rvList;
    this.flAdContainer = flAdContainer;
    this.clLoading = clLoading;
    this.pbLoading = pbLoading;
    this.tvLoadingProgress = tvLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here. The addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so after a break id names the first missing view and
    // the later lookups are skipped. For example, if pb_loading is absent but the earlier views
    // exist, the exception names pb_loading and tv_loading_progress is never searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_selected_folder;
      TextView tvSelectedFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFolder == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // iv_preview is an id that other layouts also use. findChildViewById searches only the
      // descendants of this rootView, so those other views do not interfere.
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new ActivitySelectMaterialBinding((LinearLayout) rootView, clTop, ivClose, tvSelectedFolder, flCamera, ivPreview, rvList, flAdContainer, clLoading, pbLoading, tvLoadingProgress);
    }
    // getResourceName maps the int id back to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
