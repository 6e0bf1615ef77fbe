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

/**
 * Binding for doudou_fragment_tab4. Each of the eight child views is required, and a missing one
 * throws on bind.
 */
public final class DoudouFragmentTab4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvBackPrivacyAgreement;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLaunchThirdPartySdkInfo;

  @NonNull
  public final TextView tvLaunchUserList;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  public DoudouFragmentTab4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvBackPrivacyAgreement,
      @NonNull TextView tvFeedback, @NonNull TextView tvLaunchThirdPartySdkInfo,
      @NonNull TextView tvLaunchUserList, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvBackPrivacyAgreement = tvBackPrivacyAgreement;
    this.tvFeedback = tvFeedback;
    this.tvLaunchThirdPartySdkInfo = tvLaunchThirdPartySdkInfo;
    this.tvLaunchUserList = tvLaunchUserList;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching happens below so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.doudou_fragment_tab4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab4Binding bind(@NonNull View rootView) {
    // Each view is checked right after its lookup, so the first missing id in this order is the
    // one reported. The remaining lookups are skipped.
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (ivLogo == null) {
      int id = R.id.iv_logo;
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown rather than storing null, because every field is @NonNull.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, R.id.tv_account_cancellation);
    if (tvAccountCancellation == null) {
      int id = R.id.tv_account_cancellation;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvBackPrivacyAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_back_privacy_agreement);
    if (tvBackPrivacyAgreement == null) {
      int id = R.id.tv_back_privacy_agreement;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
    if (tvFeedback == null) {
      int id = R.id.tv_feedback;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvLaunchThirdPartySdkInfo = ViewBindings.findChildViewById(rootView, R.id.tv_launch_third_party_sdk_info);
    if (tvLaunchThirdPartySdkInfo == null) {
      int id = R.id.tv_launch_third_party_sdk_info;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvLaunchUserList = ViewBindings.findChildViewById(rootView, R.id.tv_launch_user_list);
    if (tvLaunchUserList == null) {
      int id = R.id.tv_launch_user_list;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
    if (tvPrivacy == null) {
      int id = R.id.tv_privacy;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, R.id.tv_user_protocol);
    if (tvUserProtocol == null) {
      int id = R.id.tv_user_protocol;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, and the layout root must be a ConstraintLayout.
    return new DoudouFragmentTab4Binding((ConstraintLayout) rootView, ivLogo,
        tvAccountCancellation, tvBackPrivacyAgreement, tvFeedback, tvLaunchThirdPartySdkInfo,
        tvLaunchUserList, tvPrivacy, tvUserProtocol);
  }
}
