// View binding of layout activity_bind_phone.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Keeps final references to the id-bearing views of the activity_bind_phone layout so callers can
 * reach them without repeated findViewById calls. Instances are created only through bind, either
 * directly or by way of the inflate overloads.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * This is the layout's top-level view and is what getRoot returns. bind casts the supplied root
   * to LinearLayout, so the layout's root element must be a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPhoneCode;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final Button btnBind;

  /**
   * Stores the views as given, without any checks. The non-null guarantee comes from bind, which
   * reaches this constructor only after every lookup has succeeded.
   */
  public ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginClose, @NonNull TextView tvTitle, @NonNull EditText etLoginPhone, @NonNull EditText etLoginPhoneCode, @NonNull TextView tvLoginGetCode, @NonNull Button btnBind) {
    this.rootView = rootView;
    this.ivLoginClose = ivLoginClose;
    this.tvTitle = tvTitle;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPhoneCode = etLoginPhoneCode;
    this.tvLoginGetCode = tvLoginGetCode;
    this.btnBind = btnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent, and it
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // parent. Attaching is always done separately below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id about to be looked up is stored in id. A break out of this
    // labeled block therefore leaves id naming the first missing view, and no later lookup runs.
    // For example, if tv_title is absent, id holds R.id.tv_title and the et_login_phone and later
    // lookups are skipped.
    missingId: {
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

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      // Only reached when all six lookups have returned a view.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, ivLoginClose, tvTitle, etLoginPhone, etLoginPhoneCode, tvLoginGetCode, btnBind);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
