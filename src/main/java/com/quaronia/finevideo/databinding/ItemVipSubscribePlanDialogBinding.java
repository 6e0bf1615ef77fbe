// View binding of layout item_vip_subscribe_plan_dialog.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds item_vip_subscribe_plan_dialog: a FrameLayout root with a ConstraintLayout container, six
 * text views, an image, and a selection view, all nine required. Its fields and lookup order match
 * the full-page plan binding; only the inflated layout resource differs.
 */
public final class ItemVipSubscribePlanDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the first child looked up, so a layout missing it fails before any text view is
   * searched.
   */
  @NonNull
  public final ConstraintLayout clItemVipSubscribePlan;

  @NonNull
  public final TextView tvTopTag;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanCustomPriceRmbUnitPrefix;

  @NonNull
  public final TextView tvPlanCustomPrice;

  @NonNull
  public final TextView tvPlanCustomPriceSuffix;

  @NonNull
  public final TextView tvBottomPriceStr;

  @NonNull
  public final ImageView ivImgApproval;

  /**
   * Typed as a plain View, so any view class carrying the view_selected id satisfies the lookup.
   */
  @NonNull
  public final View viewSelected;

  public ItemVipSubscribePlanDialogBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItemVipSubscribePlan, @NonNull TextView tvTopTag, @NonNull TextView tvPlanName, @NonNull TextView tvPlanCustomPriceRmbUnitPrefix, @NonNull TextView tvPlanCustomPrice, @NonNull TextView tvPlanCustomPriceSuffix, @NonNull TextView tvBottomPriceStr, @NonNull ImageView ivImgApproval, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.clItemVipSubscribePlan = clItemVipSubscribePlan;
    this.tvTopTag = tvTopTag;
    this.tvPlanName = tvPlanName;
    this.tvPlanCustomPriceRmbUnitPrefix = tvPlanCustomPriceRmbUnitPrefix;
    this.tvPlanCustomPrice = tvPlanCustomPrice;
    this.tvPlanCustomPriceSuffix = tvPlanCustomPriceSuffix;
    this.tvBottomPriceStr = tvBottomPriceStr;
    this.ivImgApproval = ivImgApproval;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubscribePlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubscribePlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even though attach is false. The later
    // addView is the only attachment, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_subscribe_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubscribePlanDialogBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. The first null breaks out of this block with id naming that
    // view, and every lookup after it is skipped.
    missingId: {
      id = R.id.cl_item_vip_subscribe_plan;
      ConstraintLayout clItemVipSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (clItemVipSubscribePlan == null) {
        break missingId;
      }

      id = R.id.tv_top_tag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The three price views are looked up as a sequence: prefix, then price, then suffix. A
      // layout missing the prefix is therefore reported as missing the prefix, whatever else is
      // absent.
      id = R.id.tv_plan_custom_price_rmb_unit_prefix;
      TextView tvPlanCustomPriceRmbUnitPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCustomPriceRmbUnitPrefix == null) {
        break missingId;
      }

      id = R.id.tv_plan_custom_price;
      TextView tvPlanCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCustomPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_custom_price_suffix;
      TextView tvPlanCustomPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCustomPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price_str;
      TextView tvBottomPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPriceStr == null) {
        break missingId;
      }

      id = R.id.iv_img_approval;
      ImageView ivImgApproval = ViewBindings.findChildViewById(rootView, id);
      if (ivImgApproval == null) {
        break missingId;
      }

      // This is the last required view, so the constructor runs only if all eight earlier lookups
      // also succeeded.
      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new ItemVipSubscribePlanDialogBinding((FrameLayout) rootView, clItemVipSubscribePlan, tvTopTag, tvPlanName, tvPlanCustomPriceRmbUnitPrefix, tvPlanCustomPrice, tvPlanCustomPriceSuffix, tvBottomPriceStr, ivImgApproval, viewSelected);
    }
    // id still holds the failing lookup. For example, a missing tv_bottom_price_str gives a
    // message ending in id/tv_bottom_price_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
