// View binding of layout activity_vip.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quaronia.finevideo.ui.widget.AutoPollRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the FrameLayout root of the VIP layout to thirty required descendants: background video,
 * plan list, selected-plan summary, payment choices, agreement checkbox and record views. Every
 * one of them must exist, or bind throws.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * vvBg is a plain VideoView; like every field here it is final and non-null once bind returns,
   * so callers need no null checks.
   */
  @NonNull
  public final VideoView vvBg;

  @NonNull
  public final ScrollView nsView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivToastContainer;

  @NonNull
  public final TextView tvFeatureIntroSubtitle;

  @NonNull
  public final FrameLayout flRightsAndInterests;

  /**
   * Typed as the app's AutoPollRecyclerView, unlike the plain RecyclerView fields, so the layout
   * must use that class for this ID.
   */
  @NonNull
  public final AutoPollRecyclerView rvRightsAndInterestsGallery;

  @NonNull
  public final RecyclerView rvSubscribePlan;

  /**
   * clSelectedPlanInfo and the four TextViews after it are separate fields, so callers reach the
   * price parts directly instead of searching the container.
   */
  @NonNull
  public final ConstraintLayout clSelectedPlanInfo;

  @NonNull
  public final TextView tvSelectedPlanTag;

  @NonNull
  public final TextView tvSelectedPlanSymbolRmb;

  @NonNull
  public final TextView tvSelectedPlanPrice;

  @NonNull
  public final TextView tvSelectedPlanSuffix;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final ConstraintLayout clPaymentWechat;

  /**
   * The CompoundButton fields accept any subclass, such as CheckBox, RadioButton or Switch, so the
   * layout may switch among those without changing this class.
   */
  @NonNull
  public final CompoundButton cbPaymentWechat;

  /**
   * Declared as a plain View, so any widget type with this ID satisfies the binding.
   */
  @NonNull
  public final View viewMultiPaymentGap;

  @NonNull
  public final ConstraintLayout clPaymentAlipay;

  @NonNull
  public final CompoundButton cbPaymentAlipay;

  @NonNull
  public final ConstraintLayout clAutoRenewalTips;

  @NonNull
  public final ImageView ivAutoRenewalTips;

  @NonNull
  public final TextView tvAutoRenewalTips;

  /**
   * cbPaymentAgreement is also a CompoundButton, so its checked state is read through isChecked
   * whichever subclass the layout uses.
   */
  @NonNull
  public final CompoundButton cbPaymentAgreement;

  @NonNull
  public final ImageView ivPurchaseNow;

  @NonNull
  public final ConstraintLayout clRecentVipRecord;

  @NonNull
  public final ImageView ivRecentVipRecordHead;

  @NonNull
  public final TextView tvRecentVipRecordContent;

  @NonNull
  public final TextView tvRecentVipRecordRight;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * Takes all thirty-one views in field order; this order must match the call at the end of bind,
   * and because many parameters share a type, swapping two of them would still compile but wire
   * the wrong views.
   */
  public ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull VideoView vvBg, @NonNull ScrollView nsView, @NonNull ConstraintLayout clVip, @NonNull ImageView ivToastContainer, @NonNull TextView tvFeatureIntroSubtitle, @NonNull FrameLayout flRightsAndInterests, @NonNull AutoPollRecyclerView rvRightsAndInterestsGallery, @NonNull RecyclerView rvSubscribePlan, @NonNull ConstraintLayout clSelectedPlanInfo, @NonNull TextView tvSelectedPlanTag, @NonNull TextView tvSelectedPlanSymbolRmb, @NonNull TextView tvSelectedPlanPrice, @NonNull TextView tvSelectedPlanSuffix, @NonNull LinearLayout llPaymentContainer, @NonNull ConstraintLayout clPaymentWechat, @NonNull CompoundButton cbPaymentWechat, @NonNull View viewMultiPaymentGap, @NonNull ConstraintLayout clPaymentAlipay, @NonNull CompoundButton cbPaymentAlipay, @NonNull ConstraintLayout clAutoRenewalTips, @NonNull ImageView ivAutoRenewalTips, @NonNull TextView tvAutoRenewalTips, @NonNull CompoundButton cbPaymentAgreement, @NonNull ImageView ivPurchaseNow, @NonNull ConstraintLayout clRecentVipRecord, @NonNull ImageView ivRecentVipRecordHead, @NonNull TextView tvRecentVipRecordContent, @NonNull TextView tvRecentVipRecordRight, @NonNull RecyclerView rvEvaluation, @NonNull ImageView ivCloseBtn) {
    this.rootView = rootView;
    this.vvBg = vvBg;
    this.nsView = nsView;
    this.clVip = clVip;
    this.ivToastContainer = ivToastContainer;
    this.tvFeatureIntroSubtitle = tvFeatureIntroSubtitle;
    this.flRightsAndInterests = flRightsAndInterests;
    this.rvRightsAndInterestsGallery = rvRightsAndInterestsGallery;
    this.rvSubscribePlan = rvSubscribePlan;
    this.clSelectedPlanInfo = clSelectedPlanInfo;
    this.tvSelectedPlanTag = tvSelectedPlanTag;
    this.tvSelectedPlanSymbolRmb = tvSelectedPlanSymbolRmb;
    this.tvSelectedPlanPrice = tvSelectedPlanPrice;
    this.tvSelectedPlanSuffix = tvSelectedPlanSuffix;
    this.llPaymentContainer = llPaymentContainer;
    this.clPaymentWechat = clPaymentWechat;
    this.cbPaymentWechat = cbPaymentWechat;
    this.viewMultiPaymentGap = viewMultiPaymentGap;
    this.clPaymentAlipay = clPaymentAlipay;
    this.cbPaymentAlipay = cbPaymentAlipay;
    this.clAutoRenewalTips = clAutoRenewalTips;
    this.ivAutoRenewalTips = ivAutoRenewalTips;
    this.tvAutoRenewalTips = tvAutoRenewalTips;
    this.cbPaymentAgreement = cbPaymentAgreement;
    this.ivPurchaseNow = ivPurchaseNow;
    this.clRecentVipRecord = clRecentVipRecord;
    this.ivRecentVipRecordHead = ivRecentVipRecordHead;
    this.tvRecentVipRecordContent = tvRecentVipRecordContent;
    this.tvRecentVipRecordRight = tvRecentVipRecordRight;
    this.rvEvaluation = rvEvaluation;
    this.ivCloseBtn = ivCloseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast and stored; this is the view to hand to
    // setContentView or to a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument always stops the inflater from attaching; parent only shapes the root's
    // layout parameters, and addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the first
    // missing view in this fixed order.
    int id;
    missingId: {
      id = R.id.vv_bg;
      // Each lookup searches the views beneath rootView through findViewById, which finds views
      // whatever their visibility, so a view set to GONE still counts as present.
      VideoView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      id = R.id.ns_view;
      // Views nested inside the ScrollView and ConstraintLayout containers are found too, since
      // the search covers all descendants and not only direct children.
      ScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      // Each ID is resolved against this root only, so the same ID name used in other layouts
      // never clashes with these lookups.
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_toast_container;
      ImageView ivToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivToastContainer == null) {
        break missingId;
      }

      id = R.id.tv_feature_intro_subtitle;
      TextView tvFeatureIntroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.fl_rights_and_interests;
      FrameLayout flRightsAndInterests = ViewBindings.findChildViewById(rootView, id);
      if (flRightsAndInterests == null) {
        break missingId;
      }

      id = R.id.rv_rights_and_interests_gallery;
      // The result is cast to AutoPollRecyclerView at this assignment, so a plain RecyclerView
      // carrying this ID ends bind with ClassCastException rather than the missing-view
      // NullPointerException.
      AutoPollRecyclerView rvRightsAndInterestsGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvRightsAndInterestsGallery == null) {
        break missingId;
      }

      id = R.id.rv_subscribe_plan;
      RecyclerView rvSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribePlan == null) {
        break missingId;
      }

      id = R.id.cl_selected_plan_info;
      ConstraintLayout clSelectedPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedPlanInfo == null) {
        break missingId;
      }

      // All four selected-plan text views are required; a layout that drops the tag, symbol, price
      // or suffix view fails bind at the first one that is missing.
      id = R.id.tv_selected_plan_tag;
      TextView tvSelectedPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlanTag == null) {
        break missingId;
      }

      id = R.id.tv_selected_plan_symbol_rmb;
      TextView tvSelectedPlanSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlanSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_selected_plan_price;
      TextView tvSelectedPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_plan_suffix;
      TextView tvSelectedPlanSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlanSuffix == null) {
        break missingId;
      }

      id = R.id.ll_payment_container;
      LinearLayout llPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContainer == null) {
        break missingId;
      }

      // Both payment rows, their CompoundButtons and the gap view between them are all required,
      // so a layout that offers only one payment row cannot be bound by this class.
      id = R.id.cl_payment_wechat;
      ConstraintLayout clPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentWechat == null) {
        break missingId;
      }

      id = R.id.cb_payment_wechat;
      CompoundButton cbPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentWechat == null) {
        break missingId;
      }

      id = R.id.view_multi_payment_gap;
      // Assigning to View applies no narrowing cast, so this lookup fails only when the ID is
      // absent.
      View viewMultiPaymentGap = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiPaymentGap == null) {
        break missingId;
      }

      id = R.id.cl_payment_alipay;
      ConstraintLayout clPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.cb_payment_alipay;
      CompoundButton cbPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.cl_auto_renewal_tips;
      ConstraintLayout clAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (clAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.iv_auto_renewal_tips;
      ImageView ivAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_tips;
      TextView tvAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.cb_payment_agreement;
      CompoundButton cbPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.iv_purchase_now;
      ImageView ivPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseNow == null) {
        break missingId;
      }

      id = R.id.cl_recent_vip_record;
      ConstraintLayout clRecentVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecentVipRecord == null) {
        break missingId;
      }

      id = R.id.iv_recent_vip_record_head;
      ImageView ivRecentVipRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentVipRecordHead == null) {
        break missingId;
      }

      id = R.id.tv_recent_vip_record_content;
      TextView tvRecentVipRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVipRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_recent_vip_record_right;
      TextView tvRecentVipRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVipRecordRight == null) {
        break missingId;
      }

      // rvEvaluation is a plain RecyclerView, so any RecyclerView subclass with this ID passes the
      // cast.
      id = R.id.rv_evaluation;
      RecyclerView rvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluation == null) {
        break missingId;
      }

      // This is the last check; a layout missing only iv_close_btn still runs all twenty-nine
      // earlier lookups before it fails here.
      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the FrameLayout cast requires the layout's
      // root element to be a FrameLayout, or ClassCastException is thrown here.
      return new ActivityVipBinding((FrameLayout) rootView, vvBg, nsView, clVip, ivToastContainer, tvFeatureIntroSubtitle, flRightsAndInterests, rvRightsAndInterestsGallery, rvSubscribePlan, clSelectedPlanInfo, tvSelectedPlanTag, tvSelectedPlanSymbolRmb, tvSelectedPlanPrice, tvSelectedPlanSuffix, llPaymentContainer, clPaymentWechat, cbPaymentWechat, viewMultiPaymentGap, clPaymentAlipay, cbPaymentAlipay, clAutoRenewalTips, ivAutoRenewalTips, tvAutoRenewalTips, cbPaymentAgreement, ivPurchaseNow, clRecentVipRecord, ivRecentVipRecordHead, tvRecentVipRecordContent, tvRecentVipRecordRight, rvEvaluation, ivCloseBtn);
    }
    // Builds the full resource name for the exception message, for example one ending in
    // ":id/cb_payment_agreement" when that check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a dedicated exception type, so code that
    // catches a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
