// View binding of layout dialog_payment_compliance_tips.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binding for dialog_payment_compliance_tips: a LinearLayout root holding a close image, a tips
 * text and an agree text, each required.
 */
public final class DialogPaymentComplianceTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvBtnAgree;

  public DialogPaymentComplianceTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose, @NonNull TextView tvTips, @NonNull TextView tvBtnAgree) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvTips = tvTips;
    this.tvBtnAgree = tvBtnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's root; the attach is done by hand
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_compliance_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding bind(@NonNull View rootView) {
    // Records the id under lookup so a failure can be reported by name.
    int id;
    missingId: {
      // Lookups run close, tips, agree; the first missing one stops binding and is the only one
      // named.
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_btn_agree;
      TextView tvBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAgree == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout or the cast throws.
      return new DialogPaymentComplianceTipsBinding((LinearLayout) rootView, ivBtnClose, tvTips, tvBtnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
