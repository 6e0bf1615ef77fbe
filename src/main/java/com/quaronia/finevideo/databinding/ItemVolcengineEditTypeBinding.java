// View binding of layout item_volcengine_edit_type.xml, in the form the view-binding generator writes.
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
 * Binds item_volcengine_edit_type: a FrameLayout root with three image views, a name text, and a
 * selection view, all five required.
 */
public final class ItemVolcengineEditTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the first of three ImageView children. Their order in bind decides which one is
   * reported when several are missing.
   */
  @NonNull
  public final ImageView ivPreviewHolder;

  @NonNull
  public final ImageView ivNotConvertHolder;

  @NonNull
  public final ImageView ivLockTypeTag;

  @NonNull
  public final TextView tvEditItemName;

  /**
   * Typed as a plain View, so any view class with the view_select id is accepted.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Stores the five views unchecked. The annotations do not reject null, and only bind ensures
   * every view is found.
   */
  public ItemVolcengineEditTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreviewHolder, @NonNull ImageView ivNotConvertHolder, @NonNull ImageView ivLockTypeTag, @NonNull TextView tvEditItemName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivPreviewHolder = ivPreviewHolder;
    this.ivNotConvertHolder = ivNotConvertHolder;
    this.ivLockTypeTag = ivLockTypeTag;
    this.tvEditItemName = tvEditItemName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root fitting layout parameters. addView performs
    // the attachment only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_volcengine_edit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_preview_holder, iv_not_convert_holder, iv_lock_type_tag,
    // tv_edit_item_name, then view_select. The first null exits with id naming it.
    missingId: {
      id = R.id.iv_preview_holder;
      ImageView ivPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.iv_not_convert_holder;
      ImageView ivNotConvertHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivNotConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_lock_type_tag;
      ImageView ivLockTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLockTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      TextView tvEditItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemVolcengineEditTypeBinding((FrameLayout) rootView, ivPreviewHolder, ivNotConvertHolder, ivLockTypeTag, tvEditItemName, viewSelect);
    }
    // If both iv_lock_type_tag and view_select are missing, only iv_lock_type_tag appears in the
    // message, because view_select is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
