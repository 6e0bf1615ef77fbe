// View binding of layout activity_login.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the activity_login layout: a mask view, a dialog container, the close icon and title, the
 * onekey phone info group, the phone and code input fields, the get-code text, a content text, a
 * checkable tips control and the confirm text. bind resolves all thirteen child views once and
 * refuses to build a binding if any is missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind gets by casting the root to FrameLayout. The layout root
   * must therefore be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class with the mask id satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llOnekeyPhoneInfo;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPhoneCode;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as CompoundButton, so whichever checkable subclass the layout uses with this id is
   * accepted.
   */
  @NonNull
  public final CompoundButton cbLoginBottomTips;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Positional assignment of fourteen views with no checks. The argument order must stay aligned
   * with the call in bind, because several arguments share a type and a mismatch would not be
   * caught by the compiler.
   */
  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull View mask, @NonNull ConstraintLayout clDialogContainer, @NonNull ImageView ivLoginClose, @NonNull TextView tvTitle, @NonNull LinearLayout llOnekeyPhoneInfo, @NonNull TextView tvChangePhone, @NonNull ConstraintLayout clLoginPhone, @NonNull EditText etLoginPhone, @NonNull EditText etLoginPhoneCode, @NonNull TextView tvLoginGetCode, @NonNull TextView tvContent, @NonNull CompoundButton cbLoginBottomTips, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mask = mask;
    this.clDialogContainer = clDialogContainer;
    this.ivLoginClose = ivLoginClose;
    this.tvTitle = tvTitle;
    this.llOnekeyPhoneInfo = llOnekeyPhoneInfo;
    this.tvChangePhone = tvChangePhone;
    this.clLoginPhone = clLoginPhone;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPhoneCode = etLoginPhoneCode;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvContent = tvContent;
    this.cbLoginBottomTips = cbLoginBottomTips;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards via
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a fixed order, each first recording its id. The first null breaks
    // out with id set, so the error always names the earliest missing view. For example, if
    // et_login_phone is absent, mask through cl_login_phone succeed, and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.cl_dialog_container;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_onekey_phone_info;
      LinearLayout llOnekeyPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOnekeyPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.cl_login_phone;
      // Lookups search from rootView, not from the dialog container or the phone group. Views are
      // found at any depth under the root.
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_phone_code;
      EditText etLoginPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.cb_login_bottom_tips;
      CompoundButton cbLoginBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views. The root cast to FrameLayout
      // happens here.
      return new ActivityLoginBinding((FrameLayout) rootView, mask, clDialogContainer, ivLoginClose, tvTitle, llOnekeyPhoneInfo, tvChangePhone, clLoginPhone, etLoginPhone, etLoginPhoneCode, tvLoginGetCode, tvContent, cbLoginBottomTips, tvConfirm);
    }
    // Produces the resource name of the failed id so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
