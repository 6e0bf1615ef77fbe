/*
 * Binds the doudou_fragment_tab4 layout, exposing a logo image and seven TextViews under a
 * ConstraintLayout root. bind looks up each view by id in field order and throws at the first
 * absent one, naming its resource. Unlike the labeled-block style, each check builds and throws
 * its own error inline, but the outcome is the same. The inflate overloads inflate the layout and
 * pass its root to bind.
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

public final class DoudouFragmentTab4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Filled from tv_account_cancellation. Each text field that follows is filled from the tv_ id
   * that shares its words.
   */
  @NonNull
  public final TextView accountCancellationText;

  @NonNull
  public final TextView backPrivacyAgreementText;

  @NonNull
  public final TextView feedbackText;

  /**
   * Filled from tv_launch_third_party_sdk_info, and userListText below from tv_launch_user_list.
   * The word launch in these ids does not appear in the field names.
   */
  @NonNull
  public final TextView thirdPartySdkInfoText;

  @NonNull
  public final TextView userListText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userProtocolText;

  /**
   * Takes the views as given; only bind checks that they are non-null.
   */
  public DoudouFragmentTab4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView accountCancellationText, @NonNull TextView backPrivacyAgreementText,
      @NonNull TextView feedbackText, @NonNull TextView thirdPartySdkInfoText,
      @NonNull TextView userListText, @NonNull TextView privacyText,
      @NonNull TextView userProtocolText) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.accountCancellationText = accountCancellationText;
    this.backPrivacyAgreementText = backPrivacyAgreementText;
    this.feedbackText = feedbackText;
    this.thirdPartySdkInfoText = thirdPartySdkInfoText;
    this.userListText = userListText;
    this.privacyText = privacyText;
    this.userProtocolText = userProtocolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the layout root and attaching is done
    // manually afterwards. If attachToParent is true and parent is null, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.doudou_fragment_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab4Binding bind(@NonNull View rootView) {
    // Every lookup searches only below rootView. The order of these checks decides which id the
    // error names when several are missing. For example, if both tv_feedback and tv_privacy are
    // absent, only tv_feedback is reported.
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (ivLogo == null) {
      int id = R.id.iv_logo;
      // getResourceName returns the package:type/entry form, so the message shows the id's name
      // and not its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tv_account_cancellation fills accountCancellationText. Each remaining check repeats the same
    // find, test and throw steps for its own id.
    TextView accountCancellationText = ViewBindings.findChildViewById(rootView, R.id.tv_account_cancellation);
    if (accountCancellationText == null) {
      int id = R.id.tv_account_cancellation;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView backPrivacyAgreementText = ViewBindings.findChildViewById(rootView, R.id.tv_back_privacy_agreement);
    if (backPrivacyAgreementText == null) {
      int id = R.id.tv_back_privacy_agreement;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView feedbackText = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
    if (feedbackText == null) {
      int id = R.id.tv_feedback;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView thirdPartySdkInfoText = ViewBindings.findChildViewById(rootView, R.id.tv_launch_third_party_sdk_info);
    if (thirdPartySdkInfoText == null) {
      int id = R.id.tv_launch_third_party_sdk_info;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView userListText = ViewBindings.findChildViewById(rootView, R.id.tv_launch_user_list);
    if (userListText == null) {
      int id = R.id.tv_launch_user_list;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView privacyText = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
    if (privacyText == null) {
      int id = R.id.tv_privacy;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView userProtocolText = ViewBindings.findChildViewById(rootView, R.id.tv_user_protocol);
    if (userProtocolText == null) {
      int id = R.id.tv_user_protocol;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException, and
    // only after all eight lookups have succeeded.
    return new DoudouFragmentTab4Binding((ConstraintLayout) rootView, ivLogo,
        accountCancellationText, backPrivacyAgreementText, feedbackText, thirdPartySdkInfoText,
        userListText, privacyText, userProtocolText);
  }
}
