// View binding of layout activity_mine.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.tablayout.MineTabLayout;

/**
 * Gives typed access to the fourteen required views of the activity_mine layout, rooted at a
 * LinearLayout. Callers either call inflate, which builds the tree and passes it to bind, or call
 * bind on a tree they already have. bind looks up every view by id in one fixed order and builds
 * the instance only when all are present, so every field is non-null afterwards. The first absent
 * id ends the lookup with an exception naming that id.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivMineCustomService;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final ImageView ivMineVipTag;

  @NonNull
  public final ConstraintLayout clUpgradeVip;

  @NonNull
  public final TextView tvUpgradeVipTips;

  @NonNull
  public final LinearLayout llUpgradeVip;

  @NonNull
  public final TextView tvUpgradeVip;

  @NonNull
  public final ConstraintLayout clUpgradeVipDetail;

  @NonNull
  public final TextView tvUpgradeVipDetail3;

  /**
   * Declared as MineTabLayout, so a view of another class under tl_mine fails the cast when bind
   * assigns it.
   */
  @NonNull
  public final MineTabLayout tlMine;

  @NonNull
  public final ViewPager vpCreation;

  /**
   * Assigns every argument without checking it; the non-null guarantee holds only for instances
   * made by bind.
   */
  public ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull ImageView ivMineCustomService, @NonNull ImageView ivMineSetting, @NonNull ImageView ivMineHead, @NonNull TextView tvMineNickname, @NonNull ImageView ivMineVipTag, @NonNull ConstraintLayout clUpgradeVip, @NonNull TextView tvUpgradeVipTips, @NonNull LinearLayout llUpgradeVip, @NonNull TextView tvUpgradeVip, @NonNull ConstraintLayout clUpgradeVipDetail, @NonNull TextView tvUpgradeVipDetail3, @NonNull MineTabLayout tlMine, @NonNull ViewPager vpCreation) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.ivMineCustomService = ivMineCustomService;
    this.ivMineSetting = ivMineSetting;
    this.ivMineHead = ivMineHead;
    this.tvMineNickname = tvMineNickname;
    this.ivMineVipTag = ivMineVipTag;
    this.clUpgradeVip = clUpgradeVip;
    this.tvUpgradeVipTips = tvUpgradeVipTips;
    this.llUpgradeVip = llUpgradeVip;
    this.tvUpgradeVip = tvUpgradeVip;
    this.clUpgradeVipDetail = clUpgradeVipDetail;
    this.tvUpgradeVipDetail3 = tvUpgradeVipDetail3;
    this.tlMine = tlMine;
    this.vpCreation = vpCreation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, which is narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree has no parent and gets no layout parameters
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only shapes the layout parameters. The
    // attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id at the view that was not found. Of the
    // fourteen lookups only the first missing one is reported: if both iv_mine_head and tl_mine
    // are absent, id is R.id.iv_mine_head and tl_mine is never searched.
    missingId: {
      id = R.id.iv_btn_back;
      // findChildViewById searches only the children of rootView and below, so a root that itself
      // carries this id does not count. Its generic result is cast to ImageView on assignment, so
      // a view of another type under this id throws ClassCastException.
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_custom_service;
      ImageView ivMineCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCustomService == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickname;
      TextView tvMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickname == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip_tag;
      ImageView ivMineVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMineVipTag == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_vip;
      ConstraintLayout clUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeVip == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_vip_tips;
      TextView tvUpgradeVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVipTips == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_vip;
      LinearLayout llUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeVip == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_vip;
      TextView tvUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVip == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_vip_detail;
      ConstraintLayout clUpgradeVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeVipDetail == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_vip_detail3;
      TextView tvUpgradeVipDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVipDetail3 == null) {
        break missingId;
      }

      id = R.id.tl_mine;
      MineTabLayout tlMine = ViewBindings.findChildViewById(rootView, id);
      if (tlMine == null) {
        break missingId;
      }

      id = R.id.vp_creation;
      ViewPager vpCreation = ViewBindings.findChildViewById(rootView, id);
      if (vpCreation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root of
      // activity_mine to be a LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, ivBtnBack, ivMineCustomService, ivMineSetting, ivMineHead, tvMineNickname, ivMineVipTag, clUpgradeVip, tvUpgradeVipTips, llUpgradeVip, tvUpgradeVip, clUpgradeVipDetail, tvUpgradeVipDetail3, tlMine, vpCreation);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
