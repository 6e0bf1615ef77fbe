// View binding of layout activity_ai_effect_hair_style_guide.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.AutoPollRecyclerView;

/**
 * Binding for activity_ai_effect_hair_style_guide that resolves its back image, two
 * AutoPollRecyclerView galleries and bottom image once and keeps them as final fields.
 */
public final class ActivityAiEffectHairStyleGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  /**
   * rvGalleryLine0 and rvGalleryLine1 are separate views with separate IDs, and bind requires
   * both.
   */
  @NonNull
  public final AutoPollRecyclerView rvGalleryLine0;

  @NonNull
  public final AutoPollRecyclerView rvGalleryLine1;

  @NonNull
  public final ImageView ivBtnBottom;

  public ActivityAiEffectHairStyleGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull AutoPollRecyclerView rvGalleryLine0, @NonNull AutoPollRecyclerView rvGalleryLine1, @NonNull ImageView ivBtnBottom) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.rvGalleryLine0 = rvGalleryLine0;
    this.rvGalleryLine1 = rvGalleryLine1;
    this.ivBtnBottom = ivBtnBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiEffectHairStyleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEffectHairStyleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_ai_effect_hair_style_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEffectHairStyleGuideBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.rv_gallery_line0;
      // The result is cast to AutoPollRecyclerView unchecked, so a different view class under
      // rv_gallery_line0 throws ClassCastException.
      AutoPollRecyclerView rvGalleryLine0 = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryLine0 == null) {
        break missingId;
      }

      id = R.id.rv_gallery_line1;
      AutoPollRecyclerView rvGalleryLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryLine1 == null) {
        break missingId;
      }

      id = R.id.iv_btn_bottom;
      ImageView ivBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBottom == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type this binding exposes through getRoot.
      return new ActivityAiEffectHairStyleGuideBinding((LinearLayout) rootView, ivBtnBack, rvGalleryLine0, rvGalleryLine1, ivBtnBottom);
    }
    // id still holds the last ID tried, for example R.id.rv_gallery_line1 if the second gallery is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
