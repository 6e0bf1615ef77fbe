// View binding of layout activity_ad_focused_user_draw_reward_login.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds typed references to the views of one layout, found once in bind so callers read fields
 * instead of repeating lookups. The root is the layout's FrameLayout, and every other field is a
 * required view, so construction fails rather than leave any of them null.
 */
public final class ActivityAdFocusedUserDrawRewardLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvBindVipTip;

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
  public final ImageView ivBtnLogin;

  /**
   * Takes views already found; callers normally go through inflate or bind, which check each one.
   */
  public ActivityAdFocusedUserDrawRewardLoginBinding(@NonNull FrameLayout rootView, @NonNull View mask, @NonNull ImageView ivBtnClose, @NonNull TextView tvBindVipTip, @NonNull LinearLayout llOnekeyPhoneInfo, @NonNull TextView tvChangePhone, @NonNull ConstraintLayout clLoginPhone, @NonNull EditText etLoginPhone, @NonNull EditText etLoginPhoneCode, @NonNull TextView tvLoginGetCode, @NonNull ImageView ivBtnLogin) {
    this.rootView = rootView;
    this.mask = mask;
    this.ivBtnClose = ivBtnClose;
    this.tvBindVipTip = tvBindVipTip;
    this.llOnekeyPhoneInfo = llOnekeyPhoneInfo;
    this.tvChangePhone = tvChangePhone;
    this.clLoginPhone = clLoginPhone;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPhoneCode = etLoginPhoneCode;
    this.tvLoginGetCode = tvLoginGetCode;
    this.ivBtnLogin = ivBtnLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityAdFocusedUserDrawRewardLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from XML are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFocusedUserDrawRewardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, with parent only supplying layout params. Attachment, if
    // asked for, is done by hand next, so bind still receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_ad_focused_user_draw_reward_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFocusedUserDrawRewardLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can still name it after leaving the block.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view; the constructor
    // runs only when all ten are found.
    missingId: {
      id = R.id.mask;
      // Lookups search the views under rootView.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_vip_tip;
      TextView tvBindVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindVipTip == null) {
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

      id = R.id.iv_btn_login;
      ImageView ivBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root throws
      // ClassCastException.
      return new ActivityAdFocusedUserDrawRewardLoginBinding((FrameLayout) rootView, mask, ivBtnClose, tvBindVipTip, llOnekeyPhoneInfo, tvChangePhone, clLoginPhone, etLoginPhone, etLoginPhoneCode, tvLoginGetCode, ivBtnLogin);
    }
    // The resource entry name of the first missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
