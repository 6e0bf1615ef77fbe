package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.yao.guang.pack.view.RoundImageView;

/**
 * Binding for doudou_item_comit_avatar_edit. ivPreviewHolder is a RoundImageView, so the XML tag
 * for that id must be that class or a subclass.
 */
public final class DoudouItemComitAvatarEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotConvertHolder;

  @NonNull
  public final RoundImageView ivPreviewHolder;

  @NonNull
  public final TextView tvEditItemName;

  @NonNull
  public final View viewSelect;

  public DoudouItemComitAvatarEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotConvertHolder, @NonNull RoundImageView ivPreviewHolder,
      @NonNull TextView tvEditItemName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivNotConvertHolder = ivNotConvertHolder;
    this.ivPreviewHolder = ivPreviewHolder;
    this.tvEditItemName = tvEditItemName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouItemComitAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouItemComitAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached. Callers that pass a parent
    // here usually leave attachToParent false and let the container add the view.
    View root = inflater.inflate(R.layout.doudou_item_comit_avatar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouItemComitAvatarEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id tracks the view being looked up. Breaking out leaves it at the first missing one for the
    // message below.
    missingId: {
      id = R.id.iv_not_convert_holder;
      ImageView ivNotConvertHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivNotConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      RoundImageView ivPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      TextView tvEditItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemName == null) {
        break missingId;
      }

      id = R.id.view_select;
      // Typed as plain View, so any view class under this id is accepted.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new DoudouItemComitAvatarEditBinding((ConstraintLayout) rootView, ivNotConvertHolder,
          ivPreviewHolder, tvEditItemName, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
