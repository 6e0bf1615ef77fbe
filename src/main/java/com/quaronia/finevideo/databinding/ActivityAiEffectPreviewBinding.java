// View binding of layout activity_ai_effect_preview.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Resolves the views of activity_ai_effect_preview, including the included toolbar as its own
 * nested binding, and hands them out as final fields.
 */
public final class ActivityAiEffectPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the tb_title view; its children are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding tbTitle;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final CustomVideoView viewPlayer;

  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final TextView tvBottomBtn;

  /**
   * Only assigns; all null checks were already done by bind.
   */
  public ActivityAiEffectPreviewBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding tbTitle, @NonNull ImageView ivImagePreview, @NonNull CustomVideoView viewPlayer, @NonNull FrameLayout flBottomBtn, @NonNull TextView tvBottomBtn) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.ivImagePreview = ivImagePreview;
    this.viewPlayer = viewPlayer;
    this.flBottomBtn = flBottomBtn;
    this.tvBottomBtn = tvBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiEffectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEffectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root; forwarding attachToParent would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.activity_ai_effect_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEffectPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_title;
      // Fetched as a plain View because it is handed to LayoutToolbarBinding.bind rather than
      // stored directly.
      View tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }
      // Is called before the remaining lookups, so the nested binding is built even when a later
      // view then turns out to be missing and the whole bind throws.
      LayoutToolbarBinding binding_tbTitle = LayoutToolbarBinding.bind(tbTitle);

      id = R.id.iv_image_preview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.view_player;
      CustomVideoView viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // The bottom frame and its text view are looked up independently; either one missing aborts
      // the bind.
      id = R.id.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      // The root cast ties this binding to layouts whose root is a LinearLayout.
      return new ActivityAiEffectPreviewBinding((LinearLayout) rootView, binding_tbTitle, ivImagePreview, viewPlayer, flBottomBtn, tvBottomBtn);
    }
    // Builds the message from the resource name of the first missing ID, for example one ending in
    // id/view_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
