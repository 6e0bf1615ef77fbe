// View binding of layout dialog_video_effect_preview_back.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the four text options and the divider of the video-effect preview back dialog. Every one
 * is required, and they sit under a LinearLayout root.
 */
public final class DialogVideoEffectPreviewBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveToDraft;

  /**
   * Required just like the text views. A layout without fl_divide_line0 makes bind throw even
   * though the other four views are present.
   */
  @NonNull
  public final FrameLayout flDivideLine0;

  @NonNull
  public final TextView tvReselectPicture;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvCancel;

  /**
   * Assigns the fields without checks. Only bind guarantees the arguments are the non-null views
   * of this layout.
   */
  public DialogVideoEffectPreviewBackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSaveToDraft, @NonNull FrameLayout flDivideLine0, @NonNull TextView tvReselectPicture, @NonNull TextView tvQuit, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvSaveToDraft = tvSaveToDraft;
    this.flDivideLine0 = flDivideLine0;
    this.tvReselectPicture = tvReselectPicture;
    this.tvQuit = tvQuit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoEffectPreviewBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds the returned root where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoEffectPreviewBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent. Attaching happens in
    // the next step, and only when asked.
    View root = inflater.inflate(R.layout.dialog_video_effect_preview_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tv_save_to_draft, fl_divide_line0, tv_reselect_picture, tv_quit,
   * tv_cancel. id tracks the current one, so the exception names exactly the first missing view.
   */
  @NonNull
  public static DialogVideoEffectPreviewBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_save_to_draft;
      TextView tvSaveToDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToDraft == null) {
        break missingId;
      }

      id = R.id.fl_divide_line0;
      FrameLayout flDivideLine0 = ViewBindings.findChildViewById(rootView, id);
      if (flDivideLine0 == null) {
        break missingId;
      }

      id = R.id.tv_reselect_picture;
      TextView tvReselectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvReselectPicture == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All five lookups succeeded when control gets here. A root that is not a LinearLayout still
      // fails at this cast.
      return new DialogVideoEffectPreviewBackBinding((LinearLayout) rootView, tvSaveToDraft, flDivideLine0, tvReselectPicture, tvQuit, tvCancel);
    }
    // For example, if the first three views exist but tv_quit does not, the break leaves id equal
    // to R.id.tv_quit. tv_cancel is then never searched for, and the message names tv_quit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
