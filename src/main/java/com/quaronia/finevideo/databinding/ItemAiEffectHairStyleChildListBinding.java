// View binding of layout item_ai_effect_hair_style_child_list.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Holds the FrameLayout root of item_ai_effect_hair_style_child_list and its four required child
 * views, so callers reach them without repeated lookups. Instances come from inflate, or from bind
 * on an already inflated view.
 */
public final class ItemAiEffectHairStyleChildListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivStylePreview;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final View viewSelected;

  public ItemAiEffectHairStyleChildListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStylePreview, @NonNull ImageView ivVipTag, @NonNull TextView tvStyleName, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivStylePreview = ivStylePreview;
    this.ivVipTag = ivVipTag;
    this.tvStyleName = tvStyleName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiEffectHairStyleChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiEffectHairStyleChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters are generated for it, while
    // attach is always false. Attaching happens through the explicit addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_effect_hair_style_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiEffectHairStyleChildListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labelled block on null. The method returns from inside it only when
    // all four views are found.
    missingId: {
      id = R.id.iv_style_preview;
      ImageView ivStylePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivStylePreview == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAiEffectHairStyleChildListBinding((FrameLayout) rootView, ivStylePreview, ivVipTag, tvStyleName, viewSelected);
    }
    // Reached only after a break, with id still holding the lookup that failed. If iv_vip_tag is
    // absent, the message names something like com.quaronia.finevideo:id/iv_vip_tag, and
    // tv_style_name and view_selected are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
