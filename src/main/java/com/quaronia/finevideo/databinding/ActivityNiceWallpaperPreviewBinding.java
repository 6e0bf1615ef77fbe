// View binding of layout activity_nice_wallpaper_preview.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.quaronia.finevideo.R;

/**
 * Holds the seven required child views of the activity_nice_wallpaper_preview layout under a
 * FrameLayout root: a TextureView, two images, two texts, and a bottom ConstraintLayout with its
 * text. inflate creates the tree and passes it to bind, or bind can be given an existing tree.
 * bind checks each id in a fixed order and builds the instance only when all seven are found.
 * Otherwise it throws an exception naming the first id it could not find.
 */
public final class ActivityNiceWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as TextureView, so the view under view_full_texture must be a TextureView or a subclass;
   * any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextureView viewFullTexture;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ConstraintLayout clBtnBottom;

  @NonNull
  public final TextView tvBtnBottom;

  public ActivityNiceWallpaperPreviewBinding(@NonNull FrameLayout rootView, @NonNull TextureView viewFullTexture, @NonNull ImageView ivPreview, @NonNull ImageView ivBack, @NonNull TextView tvClock, @NonNull TextView tvDate, @NonNull ConstraintLayout clBtnBottom, @NonNull TextView tvBtnBottom) {
    this.rootView = rootView;
    this.viewFullTexture = viewFullTexture;
    this.ivPreview = ivPreview;
    this.ivBack = ivBack;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
    this.clBtnBottom = clBtnBottom;
    this.tvBtnBottom = tvBtnBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. With attachToParent true, the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_nice_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first id not found. Ids such as
    // iv_preview and iv_back also appear in other layouts, but the search runs only beneath this
    // rootView, so a match elsewhere does not count.
    missingId: {
      id = R.id.view_full_texture;
      TextureView viewFullTexture = ViewBindings.findChildViewById(rootView, id);
      if (viewFullTexture == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.cl_btn_bottom;
      ConstraintLayout clBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root type throws ClassCastException.
      return new ActivityNiceWallpaperPreviewBinding((FrameLayout) rootView, viewFullTexture, ivPreview, ivBack, tvClock, tvDate, clBtnBottom, tvBtnBottom);
    }
    // Builds the message from the full resource name of the missing id, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
