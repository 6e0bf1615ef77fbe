// View binding of layout activity_ai_effect_common_edit.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * References to the views of one inflated activity_ai_effect_common_edit tree, created only
 * through bind, either directly or via inflate.
 */
public final class ActivityAiEffectCommonEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view with ID tb_title, giving access to the children of that
   * included layout.
   */
  @NonNull
  public final LayoutToolbarBinding tbTitle;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * Stores each reference as given without checks; bind is what guarantees that none is null.
   */
  public ActivityAiEffectCommonEditBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding tbTitle, @NonNull ImageView ivExhibit, @NonNull RecyclerView rvTypeList, @NonNull TextView tvSaveBtn, @NonNull ConstraintLayout clLoading, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoadingProgress) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.ivExhibit = ivExhibit;
    this.rvTypeList = rvTypeList;
    this.tvSaveBtn = tvSaveBtn;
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
  public static ActivityAiEffectCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEffectCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays false and is done below, so
    // bind always receives the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_ai_effect_common_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEffectCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id naming the first
    // view not found, and later IDs are never checked.
    missingId: {
      id = R.id.tb_title;
      // Only descendants of rootView are searched, so the root's own ID never matches.
      View tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }
      // Binds the included toolbar's own children before the remaining lookups run.
      LayoutToolbarBinding binding_tbTitle = LayoutToolbarBinding.bind(tbTitle);

      id = R.id.iv_exhibit;
      ImageView ivExhibit = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAiEffectCommonEditBinding((LinearLayout) rootView, binding_tbTitle, ivExhibit, rvTypeList, tvSaveBtn, clLoading, pbLoading, tvLoadingProgress);
    }
    // Converts the numeric ID to its resource name, so a missing iv_exhibit yields a message
    // ending in the form package:id/iv_exhibit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
