// View binding of layout activity_ai_effect_hair_style_edit.xml, in the form the view-binding generator writes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout;

/**
 * Holds the ten views of one activity_ai_effect_hair_style_edit tree, looked up once in bind so
 * screen code can use them as plain fields.
 */
public final class ActivityAiEffectHairStyleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnCompared;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final ImageView ivExhibitCanvas;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpVideoList;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * Takes every view already resolved; no lookups or null checks happen here.
   */
  public ActivityAiEffectHairStyleEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull ImageView ivBtnCompared, @NonNull TextView tvBtnSave, @NonNull ImageView ivExhibitCanvas, @NonNull TabLayout tabLayout, @NonNull ViewPager vpVideoList, @NonNull ConstraintLayout clLoading, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoadingProgress) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnCompared = ivBtnCompared;
    this.tvBtnSave = tvBtnSave;
    this.ivExhibitCanvas = ivExhibitCanvas;
    this.tabLayout = tabLayout;
    this.vpVideoList = vpVideoList;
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
  public static ActivityAiEffectHairStyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEffectHairStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout's own root; with true,
    // inflate would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ai_effect_hair_style_edit, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the return value the layout's root while still
      // honouring attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEffectHairStyleEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null ends the block with id still holding
      // the failing ID.
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_compared;
      ImageView ivBtnCompared = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCompared == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.iv_exhibit_canvas;
      ImageView ivExhibitCanvas = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibitCanvas == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type without a check, so a view of another class
      // under this ID fails with a ClassCastException rather than the missing-view error.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_video_list;
      ViewPager vpVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoList == null) {
        break missingId;
      }

      // The three loading views are required like the rest; a layout lacking cl_loading throws
      // even though the earlier views were found.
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

      // Passes the root as a LinearLayout; a root of any other type fails with a
      // ClassCastException.
      return new ActivityAiEffectHairStyleEditBinding((LinearLayout) rootView, ivBtnBack, ivBtnCompared, tvBtnSave, ivExhibitCanvas, tabLayout, vpVideoList, clLoading, pbLoading, tvLoadingProgress);
    }
    // getResourceName renders the ID as package:type/entry, for example ending in id/tv_btn_save
    // when the save view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException with that name appended, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
