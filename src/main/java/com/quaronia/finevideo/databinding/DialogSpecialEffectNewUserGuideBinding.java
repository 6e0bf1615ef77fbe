// View binding of layout dialog_special_effect_new_user_guide.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Gives typed access to the three image views of the special-effect new-user guide dialog, with
 * getRoot exposing the ConstraintLayout that contains them.
 */
public final class DialogSpecialEffectNewUserGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJump;

  public DialogSpecialEffectNewUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivClose, @NonNull ImageView ivJump) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivClose = ivClose;
    this.ivJump = ivJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialEffectNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller attaches the returned root
    // itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialEffectNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root and not parent. addView
    // below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_special_effect_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required. A layout that lacks any of them makes this method throw instead of
   * returning a partly filled binding.
   */
  @NonNull
  public static DialogSpecialEffectNewUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_image, iv_close, iv_jump. The first null result breaks out to
    // the exception, leaving id set to that view's ID.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogSpecialEffectNewUserGuideBinding((ConstraintLayout) rootView, ivImage, ivClose, ivJump);
    }
    // For example, if iv_image and iv_close are found but iv_jump is not, id equals R.id.iv_jump
    // and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
