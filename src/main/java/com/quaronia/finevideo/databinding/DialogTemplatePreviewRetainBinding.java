// View binding of layout dialog_template_preview_retain.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the two text buttons of the template-preview retain dialog to fields, under a LinearLayout
 * root that getRoot returns.
 */
public final class DialogTemplatePreviewRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnGiveUp;

  @NonNull
  public final TextView tvBtnSave;

  public DialogTemplatePreviewRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnGiveUp, @NonNull TextView tvBtnSave) {
    this.rootView = rootView;
    this.tvBtnGiveUp = tvBtnGiveUp;
    this.tvBtnSave = tvBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatePreviewRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatePreviewRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout root that bind expects. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_template_preview_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_btn_give_up before tv_btn_save. If both are absent, only tv_btn_give_up is reported,
   * because the block is left at the first null.
   */
  @NonNull
  public static DialogTemplatePreviewRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn_give_up;
      TextView tvBtnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children were found, and it throws
      // ClassCastException if the root is some other type.
      return new DialogTemplatePreviewRetainBinding((LinearLayout) rootView, tvBtnGiveUp, tvBtnSave);
    }
    // getResourceName turns the failing int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
