// View binding of layout activity_photo_sing_preview.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/**
 * Binds the seven required views of activity_photo_sing_preview, rooted at a LinearLayout: a back
 * image, a CustomVideoView, a cover image and four texts. inflate creates the tree and passes it
 * to bind. bind looks up each id in a fixed order and returns an instance only when all are
 * present. Otherwise it throws, naming the first absent id.
 */
public final class ActivityPhotoSingPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CustomVideoView, so a view of another class under cvv_video fails the cast when bind
   * assigns it.
   */
  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSaveLimitedTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores the arguments unchecked; only bind verifies that the views exist.
   */
  public ActivityPhotoSingPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull CustomVideoView cvvVideo, @NonNull ImageView ivCover, @NonNull TextView tvSaveLimitedTip, @NonNull TextView tvSave, @NonNull TextView tvSetWallpaper, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.cvvVideo = cvvVideo;
    this.ivCover = ivCover;
    this.tvSaveLimitedTip = tvSaveLimitedTip;
    this.tvSave = tvSave;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, and parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_photo_sing_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSingPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id set to the view that was not
    // found. Example: if tv_save is missing, the message names tv_save, and tv_set_wallpaper and
    // tv_share are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cvv_video;
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_save_limited_tip;
      TextView tvSaveLimitedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLimitedTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPhotoSingPreviewBinding((LinearLayout) rootView, ivBack, cvvVideo, ivCover, tvSaveLimitedTip, tvSave, tvSetWallpaper, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
