// View binding of layout dialog_sign_double_reward.xml, in the form the view-binding generator writes.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Holds direct references to the sixteen views of the sign double-reward dialog, so callers read
 * fields instead of searching the view tree each time. bind only builds an instance after every
 * listed view was found, so each field is non-null when it comes from bind or either inflate
 * overload.
 */
public final class DialogSignDoubleRewardBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvTotalPrizePool;

  @NonNull
  public final ImageView ivBgRedpacketRight;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvMoneyRight;

  @NonNull
  public final TextView tvMoneySeventh;

  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final TextView tvPbLeft;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final FrameLayout flBtnBottomBtn;

  /**
   * The four Group fields are looked up by ID like ordinary views. A ConstraintLayout Group
   * applies its visibility to the views it references, so one call on a group shows or hides that
   * whole set.
   */
  @NonNull
  public final Group groupRedpacketLeft;

  @NonNull
  public final Group groupRedpacketRight;

  @NonNull
  public final Group groupRedpacketSeventh;

  @NonNull
  public final Group groupPb;

  public DialogSignDoubleRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose, @NonNull TextView tvCongratulation, @NonNull TextView tvTotalPrizePool, @NonNull ImageView ivBgRedpacketRight, @NonNull TextView tvMoneyLeft, @NonNull TextView tvMoneyRight, @NonNull TextView tvMoneySeventh, @NonNull ProgressBar pbSign, @NonNull TextView tvPbLeft, @NonNull ImageView ivIndicator, @NonNull FrameLayout flBtnBottomBtn, @NonNull Group groupRedpacketLeft, @NonNull Group groupRedpacketRight, @NonNull Group groupRedpacketSeventh, @NonNull Group groupPb) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvCongratulation = tvCongratulation;
    this.tvTotalPrizePool = tvTotalPrizePool;
    this.ivBgRedpacketRight = ivBgRedpacketRight;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvMoneyRight = tvMoneyRight;
    this.tvMoneySeventh = tvMoneySeventh;
    this.pbSign = pbSign;
    this.tvPbLeft = tvPbLeft;
    this.ivIndicator = ivIndicator;
    this.flBtnBottomBtn = flBtnBottomBtn;
    this.groupRedpacketLeft = groupRedpacketLeft;
    this.groupRedpacketRight = groupRedpacketRight;
    this.groupRedpacketSeventh = groupRedpacketSeventh;
    this.groupPb = groupPb;
  }

  /**
   * Returns the same root on every call; this is the view a dialog or parent should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root's layout_ attributes then have no parent
   * to be resolved against, and the caller must attach the returned view itself.
   */
  @NonNull
  public static DialogSignDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static DialogSignDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than parent, which is the
    // view bind needs. When parent is non-null it still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_sign_double_reward, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout root whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each required view in a fixed order and stops at the
   * first one that is absent. The local id always holds the ID of the lookup being tried.
   */
  @NonNull
  public static DialogSignDoubleRewardBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception. The
    // constructor therefore runs only when all fifteen child lookups succeeded.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_total_prize_pool;
      TextView tvTotalPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrizePool == null) {
        break missingId;
      }

      id = R.id.iv_bg_redpacket_right;
      ImageView ivBgRedpacketRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRedpacketRight == null) {
        break missingId;
      }

      id = R.id.tv_money_left;
      TextView tvMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_money_right;
      TextView tvMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_money_seventh;
      TextView tvMoneySeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySeventh == null) {
        break missingId;
      }

      id = R.id.pb_sign;
      ProgressBar pbSign = ViewBindings.findChildViewById(rootView, id);
      if (pbSign == null) {
        break missingId;
      }

      id = R.id.tv_pb_left;
      TextView tvPbLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPbLeft == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.fl_btn_bottom_btn;
      FrameLayout flBtnBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottomBtn == null) {
        break missingId;
      }

      id = R.id.group_redpacket_left;
      Group groupRedpacketLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupRedpacketLeft == null) {
        break missingId;
      }

      id = R.id.group_redpacket_right;
      Group groupRedpacketRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRedpacketRight == null) {
        break missingId;
      }

      id = R.id.group_redpacket_seventh;
      Group groupRedpacketSeventh = ViewBindings.findChildViewById(rootView, id);
      if (groupRedpacketSeventh == null) {
        break missingId;
      }

      id = R.id.group_pb;
      Group groupPb = ViewBindings.findChildViewById(rootView, id);
      if (groupPb == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, so no constructor argument is
      // null.
      return new DialogSignDoubleRewardBinding((ConstraintLayout) rootView, ivBtnClose, tvCongratulation, tvTotalPrizePool, ivBgRedpacketRight, tvMoneyLeft, tvMoneyRight, tvMoneySeventh, pbSign, tvPbLeft, ivIndicator, flBtnBottomBtn, groupRedpacketLeft, groupRedpacketRight, groupRedpacketSeventh, groupPb);
    }
    // id still holds the first ID that was not found. For example, if iv_btn_close through
    // tv_total_prize_pool and iv_bg_redpacket_right exist but tv_money_left does not, id is
    // R.id.tv_money_left, and getResourceName gives a full name such as
    // com.quaronia.finevideo:id/tv_money_left. This String does not clash with the label of the
    // same name, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here, at bind time, instead of later as a null field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
