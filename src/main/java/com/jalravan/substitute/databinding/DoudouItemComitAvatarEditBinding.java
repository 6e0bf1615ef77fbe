/*
 * Binds the doudou_item_comit_avatar_edit layout to typed fields: two image views, a text view and
 * a plain View. bind finds each one by id below the root in a fixed order and throws, naming the
 * first one that is absent. The inflate overloads inflate the layout and pass its root to bind.
 */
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
 * Binding for doudou_item_comit_avatar_edit. previewHolder is a RoundImageView, so the XML tag
 * for that id must be that class or a subclass.
 */
public final class DoudouItemComitAvatarEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView notConvertHolder;

  @NonNull
  public final RoundImageView previewHolder;

  @NonNull
  public final TextView editItemNameText;

  /**
   * Typed as a plain View, so a view of any class with id view_select satisfies the lookup.
   */
  @NonNull
  public final View selectView;

  public DoudouItemComitAvatarEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notConvertHolder, @NonNull RoundImageView previewHolder,
      @NonNull TextView editItemNameText, @NonNull View selectView) {
    this.rootView = rootView;
    this.notConvertHolder = notConvertHolder;
    this.previewHolder = previewHolder;
    this.editItemNameText = editItemNameText;
    this.selectView = selectView;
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
    // Inflated with attachToRoot false so that the layout root reaches bind. Attaching is manual,
    // and a true flag with a null parent throws NullPointerException.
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
    // The order is iv_not_convert_holder, iv_preview_holder, tv_edit_item_name, view_select. If
    // the second and fourth are both missing, the message names iv_preview_holder.
    missingId: {
      id = R.id.iv_not_convert_holder;
      ImageView notConvertHolder = ViewBindings.findChildViewById(rootView, id);
      if (notConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      // The lookup's result is cast to RoundImageView on assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of breaking out to the
      // missing-view error.
      RoundImageView previewHolder = ViewBindings.findChildViewById(rootView, id);
      if (previewHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      TextView editItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (editItemNameText == null) {
        break missingId;
      }

      id = R.id.view_select;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DoudouItemComitAvatarEditBinding((ConstraintLayout) rootView, notConvertHolder,
          previewHolder, editItemNameText, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
