// View binding of layout dialog_new_user_cash_progress.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Typed references to the eighteen views of dialog_new_user_cash_progress, each found once by bind
 * and held in a final field for the binding's lifetime.
 */
public final class DialogNewUserCashProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView ivBtnQuestion;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ConstraintLayout clProgressWithdraw;

  @NonNull
  public final ProgressBar pbWithdrawProgress;

  @NonNull
  public final TextView tvProgressWithdrawIndicator;

  @NonNull
  public final TextView tvWithdrawRemain;

  @NonNull
  public final ImageView ivBtnWithdraw;

  @NonNull
  public final ConstraintLayout clProgressGift;

  @NonNull
  public final TextView tvGiftMissionTitle;

  @NonNull
  public final ProgressBar pbGiftProgress;

  @NonNull
  public final TextView tvGiftProgress;

  @NonNull
  public final ImageView ivBtnGoToFinish;

  @NonNull
  public final ConstraintLayout clRecentVipRecord;

  @NonNull
  public final ImageView ivRecentVipRecordHead;

  @NonNull
  public final TextView tvRecentVipRecordContent;

  /**
   * Takes all eighteen views by position; because several share a type, swapping two arguments of
   * the same type would compile yet bind the wrong views, so this order must stay in step with
   * bind's call.
   */
  public DialogNewUserCashProgressBinding(@NonNull FrameLayout rootView, @NonNull View viewBg, @NonNull ImageView ivBtnQuestion, @NonNull TextView tvBalance, @NonNull ImageView ivBtnClose, @NonNull ConstraintLayout clProgressWithdraw, @NonNull ProgressBar pbWithdrawProgress, @NonNull TextView tvProgressWithdrawIndicator, @NonNull TextView tvWithdrawRemain, @NonNull ImageView ivBtnWithdraw, @NonNull ConstraintLayout clProgressGift, @NonNull TextView tvGiftMissionTitle, @NonNull ProgressBar pbGiftProgress, @NonNull TextView tvGiftProgress, @NonNull ImageView ivBtnGoToFinish, @NonNull ConstraintLayout clRecentVipRecord, @NonNull ImageView ivRecentVipRecordHead, @NonNull TextView tvRecentVipRecordContent) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.ivBtnQuestion = ivBtnQuestion;
    this.tvBalance = tvBalance;
    this.ivBtnClose = ivBtnClose;
    this.clProgressWithdraw = clProgressWithdraw;
    this.pbWithdrawProgress = pbWithdrawProgress;
    this.tvProgressWithdrawIndicator = tvProgressWithdrawIndicator;
    this.tvWithdrawRemain = tvWithdrawRemain;
    this.ivBtnWithdraw = ivBtnWithdraw;
    this.clProgressGift = clProgressGift;
    this.tvGiftMissionTitle = tvGiftMissionTitle;
    this.pbGiftProgress = pbGiftProgress;
    this.tvGiftProgress = tvGiftProgress;
    this.ivBtnGoToFinish = ivBtnGoToFinish;
    this.clRecentVipRecord = clRecentVipRecord;
    this.ivRecentVipRecordHead = ivRecentVipRecordHead;
    this.tvRecentVipRecordContent = tvRecentVipRecordContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserCashProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller then places getRoot where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root for bind; when
    // attachToParent is true the root is added to parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_new_user_cash_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCashProgressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the view that was not found.
    int id;
    // The block runs eighteen lookups in a fixed order; the first null breaks out, so later views
    // are never checked in that call.
    missingId: {
      // All lookups search below rootView, so views nested inside the ConstraintLayout sections
      // are found without going through their containers.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_question;
      ImageView ivBtnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnQuestion == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.cl_progress_withdraw;
      ConstraintLayout clProgressWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clProgressWithdraw == null) {
        break missingId;
      }

      // The result is cast to ProgressBar at this assignment, throwing ClassCastException if the
      // layout uses another class for this id.
      id = R.id.pb_withdraw_progress;
      ProgressBar pbWithdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdrawProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_withdraw_indicator;
      TextView tvProgressWithdrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressWithdrawIndicator == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_remain;
      TextView tvWithdrawRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRemain == null) {
        break missingId;
      }

      id = R.id.iv_btn_withdraw;
      ImageView ivBtnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_progress_gift;
      ConstraintLayout clProgressGift = ViewBindings.findChildViewById(rootView, id);
      if (clProgressGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_mission_title;
      TextView tvGiftMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMissionTitle == null) {
        break missingId;
      }

      // A second ProgressBar, told apart from pbWithdrawProgress only by its id.
      id = R.id.pb_gift_progress;
      ProgressBar pbGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftProgress == null) {
        break missingId;
      }

      id = R.id.tv_gift_progress;
      TextView tvGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftProgress == null) {
        break missingId;
      }

      id = R.id.iv_btn_go_to_finish;
      ImageView ivBtnGoToFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGoToFinish == null) {
        break missingId;
      }

      // Views from here on are still required; a layout without cl_recent_vip_record fails binding
      // here rather than leaving the field null.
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

      // Reached only when every lookup succeeded; the root must be a FrameLayout for this cast to
      // pass.
      return new DialogNewUserCashProgressBinding((FrameLayout) rootView, viewBg, ivBtnQuestion, tvBalance, ivBtnClose, clProgressWithdraw, pbWithdrawProgress, tvProgressWithdrawIndicator, tvWithdrawRemain, ivBtnWithdraw, clProgressGift, tvGiftMissionTitle, pbGiftProgress, tvGiftProgress, ivBtnGoToFinish, clRecentVipRecord, ivRecentVipRecordHead, tvRecentVipRecordContent);
    }
    // For example, if tv_gift_progress is missing, the twelve earlier lookups pass, id stays at
    // R.id.tv_gift_progress, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; nothing is returned when a view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
