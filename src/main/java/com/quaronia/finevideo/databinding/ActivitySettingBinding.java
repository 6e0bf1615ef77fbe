// View binding of layout activity_setting.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the thirty required views of activity_setting under a LinearLayout root. One of them is an
 * included toolbar, which is exposed as its own LayoutToolbarBinding rather than as a view.
 * inflate builds the tree and hands it to bind. bind searches each id in a fixed order, wraps the
 * toolbar subtree first, and creates the instance only when every view is found. The first absent
 * id ends the search with an exception naming it, so a returned binding never holds a null field.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding, not a view. The toolbar's views are reached through this object, which
   * LayoutToolbarBinding.bind builds from the subtree found under tb_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding tbToolbar;

  @NonNull
  public final LinearLayout llBindPhone;

  /**
   * Typed only as View, so the view under line_bind_phone may be of any class. The same holds for
   * lineBindWechat, lineUnderAccountCancellation and lineTestSwitcher.
   */
  @NonNull
  public final View lineBindPhone;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final TextView tvWechatBindStatus;

  @NonNull
  public final ImageView ivBindWechatMore;

  @NonNull
  public final View lineBindWechat;

  @NonNull
  public final LinearLayout llFeatureSaveAsHd;

  /**
   * Typed as CompoundButton, so any checkable subclass, such as Switch or CheckBox, under
   * sb_export_720p passes the lookup.
   */
  @NonNull
  public final CompoundButton sbExport720p;

  @NonNull
  public final LinearLayout llWallpaperFloatBallSwitcher;

  /**
   * Also a CompoundButton, so its checked state is read and changed through that type's isChecked
   * and setChecked.
   */
  @NonNull
  public final CompoundButton sbWallpaperFloatBall;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llAssess;

  @NonNull
  public final TextView tvVersionCheck;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPaymentAgreement;

  @NonNull
  public final LinearLayout llAutoRenewalAgreement;

  @NonNull
  public final LinearLayout llAccountCancellation;

  @NonNull
  public final View lineUnderAccountCancellation;

  @NonNull
  public final LinearLayout llTestSwitcher;

  @NonNull
  public final TextView tvTestSwitcher;

  @NonNull
  public final View lineTestSwitcher;

  @NonNull
  public final TextView tvHelpfulMsg;

  /**
   * Declared as Button, so the view under btn_logout must be a Button or a subclass.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * Takes the already-built toolbar binding and the other views in the order bind finds them, and
   * stores them without checks.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding tbToolbar, @NonNull LinearLayout llBindPhone, @NonNull View lineBindPhone, @NonNull LinearLayout llBindWechat, @NonNull TextView tvWechatBindStatus, @NonNull ImageView ivBindWechatMore, @NonNull View lineBindWechat, @NonNull LinearLayout llFeatureSaveAsHd, @NonNull CompoundButton sbExport720p, @NonNull LinearLayout llWallpaperFloatBallSwitcher, @NonNull CompoundButton sbWallpaperFloatBall, @NonNull LinearLayout llClearCache, @NonNull TextView tvCacheSize, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llContactUs, @NonNull LinearLayout llAssess, @NonNull TextView tvVersionCheck, @NonNull ImageView ivNewVersion, @NonNull TextView tvVersionName, @NonNull LinearLayout llUserProtocol, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPaymentAgreement, @NonNull LinearLayout llAutoRenewalAgreement, @NonNull LinearLayout llAccountCancellation, @NonNull View lineUnderAccountCancellation, @NonNull LinearLayout llTestSwitcher, @NonNull TextView tvTestSwitcher, @NonNull View lineTestSwitcher, @NonNull TextView tvHelpfulMsg, @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
    this.llBindPhone = llBindPhone;
    this.lineBindPhone = lineBindPhone;
    this.llBindWechat = llBindWechat;
    this.tvWechatBindStatus = tvWechatBindStatus;
    this.ivBindWechatMore = ivBindWechatMore;
    this.lineBindWechat = lineBindWechat;
    this.llFeatureSaveAsHd = llFeatureSaveAsHd;
    this.sbExport720p = sbExport720p;
    this.llWallpaperFloatBallSwitcher = llWallpaperFloatBallSwitcher;
    this.sbWallpaperFloatBall = sbWallpaperFloatBall;
    this.llClearCache = llClearCache;
    this.tvCacheSize = tvCacheSize;
    this.llFeedback = llFeedback;
    this.llContactUs = llContactUs;
    this.llAssess = llAssess;
    this.tvVersionCheck = tvVersionCheck;
    this.ivNewVersion = ivNewVersion;
    this.tvVersionName = tvVersionName;
    this.llUserProtocol = llUserProtocol;
    this.llPrivacy = llPrivacy;
    this.llPaymentAgreement = llPaymentAgreement;
    this.llAutoRenewalAgreement = llAutoRenewalAgreement;
    this.llAccountCancellation = llAccountCancellation;
    this.lineUnderAccountCancellation = lineUnderAccountCancellation;
    this.llTestSwitcher = llTestSwitcher;
    this.tvTestSwitcher = tvTestSwitcher;
    this.lineTestSwitcher = lineTestSwitcher;
    this.tvHelpfulMsg = tvHelpfulMsg;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the toolbar subtree found by bind lies beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it holds the first id that was not found,
    // and no later ids are tried. For example, if ll_feedback is missing, the message names
    // ll_feedback and the sixteen lookups after it never run.
    missingId: {
      id = R.id.tb_toolbar;
      // The toolbar is fetched as a plain View because it is passed on to
      // LayoutToolbarBinding.bind below instead of being stored.
      View tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so whatever LayoutToolbarBinding.bind does
      // with a bad toolbar subtree happens before any other setting view is checked.
      LayoutToolbarBinding binding_tbToolbar = LayoutToolbarBinding.bind(tbToolbar);

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.line_bind_phone;
      // A View result needs no cast, so the only way this step can fail is a missing view.
      View lineBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind_status;
      TextView tvWechatBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_bind_wechat_more;
      ImageView ivBindWechatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWechatMore == null) {
        break missingId;
      }

      id = R.id.line_bind_wechat;
      View lineBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_feature_save_as_hd;
      LinearLayout llFeatureSaveAsHd = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureSaveAsHd == null) {
        break missingId;
      }

      id = R.id.sb_export_720p;
      // The generic result is cast to CompoundButton on assignment. A view under this id that is
      // not a CompoundButton throws ClassCastException instead of reaching the missing-id path.
      CompoundButton sbExport720p = ViewBindings.findChildViewById(rootView, id);
      if (sbExport720p == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_float_ball_switcher;
      LinearLayout llWallpaperFloatBallSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaperFloatBallSwitcher == null) {
        break missingId;
      }

      id = R.id.sb_wallpaper_float_ball;
      CompoundButton sbWallpaperFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbWallpaperFloatBall == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_assess;
      LinearLayout llAssess = ViewBindings.findChildViewById(rootView, id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.tv_version_check;
      TextView tvVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCheck == null) {
        break missingId;
      }

      id = R.id.iv_new_version;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_payment_agreement;
      LinearLayout llPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.ll_auto_renewal_agreement;
      LinearLayout llAutoRenewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.ll_account_cancellation;
      LinearLayout llAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancellation == null) {
        break missingId;
      }

      id = R.id.line_under_account_cancellation;
      View lineUnderAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderAccountCancellation == null) {
        break missingId;
      }

      id = R.id.ll_test_switcher;
      LinearLayout llTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llTestSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_test_switcher;
      TextView tvTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSwitcher == null) {
        break missingId;
      }

      id = R.id.line_test_switcher;
      View lineTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (lineTestSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_helpful_msg;
      TextView tvHelpfulMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpfulMsg == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Reached only after all thirty views are found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_tbToolbar, llBindPhone, lineBindPhone, llBindWechat, tvWechatBindStatus, ivBindWechatMore, lineBindWechat, llFeatureSaveAsHd, sbExport720p, llWallpaperFloatBallSwitcher, sbWallpaperFloatBall, llClearCache, tvCacheSize, llFeedback, llContactUs, llAssess, tvVersionCheck, ivNewVersion, tvVersionName, llUserProtocol, llPrivacy, llPaymentAgreement, llAutoRenewalAgreement, llAccountCancellation, lineUnderAccountCancellation, llTestSwitcher, tvTestSwitcher, lineTestSwitcher, tvHelpfulMsg, btnLogout);
    }
    // getResourceName turns the last id tried into its full package:id/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
