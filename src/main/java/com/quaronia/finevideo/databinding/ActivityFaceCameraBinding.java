// View binding of layout activity_face_camera.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.otaliastudios.cameraview.CameraView;
import com.quaronia.finevideo.R;

/**
 * Binds the activity_face_camera layout, holding one final reference per id-bearing view. The
 * views include three ConstraintLayout groups (cl_preview, cl_confirm, cl_loading) together with
 * the image, text and camera views looked up alongside them. All references are resolved once, in
 * bind, and never change afterwards.
 */
public final class ActivityFaceCameraBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to FrameLayout, so the layout must
   * have a FrameLayout as its root element.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * The camera view type comes from the otaliastudios cameraview library. bind looks it up by
   * pv_preview like any other child view.
   */
  @NonNull
  public final CameraView pvPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivShoot;

  @NonNull
  public final ImageView ivOverturn;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Assigns all thirteen references in order without validation. Calling it directly skips the
   * missing-view checks that bind performs.
   */
  public ActivityFaceCameraBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPreview, @NonNull CameraView pvPreview, @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivShoot, @NonNull ImageView ivOverturn, @NonNull ConstraintLayout clConfirm, @NonNull ImageView ivImagePreview, @NonNull ImageView ivConfirm, @NonNull ConstraintLayout clLoading, @NonNull ImageView ivLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.pvPreview = pvPreview;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivShoot = ivShoot;
    this.ivOverturn = ivOverturn;
    this.clConfirm = clConfirm;
    this.ivImagePreview = ivImagePreview;
    this.ivConfirm = ivConfirm;
    this.clLoading = clLoading;
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, and the root is then added by hand. This lets
    // bind run on the root view itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCameraBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in a fixed order, from cl_preview through tv_loading. id always holds the
    // id of the lookup in progress, so the first null result breaks out with that id still set,
    // and the remaining lookups never run.
    missingId: {
      id = R.id.cl_preview;
      // Every lookup searches under rootView, not inside a container found earlier. A view is
      // therefore found wherever it sits in the hierarchy, as long as it is below the root.
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.pv_preview;
      CameraView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_shoot;
      ImageView ivShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivShoot == null) {
        break missingId;
      }

      id = R.id.iv_overturn;
      ImageView ivOverturn = ViewBindings.findChildViewById(rootView, id);
      if (ivOverturn == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image_preview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root is cast here, after the child
      // lookups.
      return new ActivityFaceCameraBinding((FrameLayout) rootView, clPreview, pvPreview, ivBack, ivChange, ivShoot, ivOverturn, clConfirm, ivImagePreview, ivConfirm, clLoading, ivLoading, tvLoading);
    }
    // id still holds the id of the failed lookup, so the resulting message names that view's
    // resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
