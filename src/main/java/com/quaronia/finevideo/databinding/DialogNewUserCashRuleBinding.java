// View binding of layout dialog_new_user_cash_rule.xml, in the form the view-binding generator writes.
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

/**
 * Binding for dialog_new_user_cash_rule, whose root is a LinearLayout and which exposes one
 * required view, ivBtnKnown.
 */
public final class DialogNewUserCashRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnKnown;

  public DialogNewUserCashRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnKnown) {
    this.rootView = rootView;
    this.ivBtnKnown = ivBtnKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserCashRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root, then adds it to parent only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_new_user_cash_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCashRuleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report iv_btn_known.
    missingId: {
      id = R.id.iv_btn_known;
      ImageView ivBtnKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnKnown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, unlike the FrameLayout roots of
      // the other new-user-cash bindings.
      return new DialogNewUserCashRuleBinding((LinearLayout) rootView, ivBtnKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
