// View binding of layout activity_vip_center.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Wraps the LinearLayout root and six required descendants, all exposed as final public fields
 * that bind fills once.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipExpireTime;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvUpgradeVip;

  /**
   * Performs no checks of its own; nulls passed here would be stored as they are, which is why
   * construction normally goes through bind.
   */
  public ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull TextView tvNickname, @NonNull TextView tvVipExpireTime, @NonNull TextView tvBindAccount, @NonNull TextView tvUpgradeVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvVipExpireTime = tvVipExpireTime;
    this.tvBindAccount = tvBindAccount;
    this.tvUpgradeVip = tvUpgradeVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any failed lookup: break skips the constructor
    // call and reaches the throw with id still set.
    missingId: {
      // iv_back is searched only within this root, so the same ID name in another layout's binding
      // is resolved independently.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // If both tv_vip_expire_time and tv_upgrade_vip were missing, only tv_vip_expire_time would
      // be named, since it is checked first.
      id = R.id.tv_vip_expire_time;
      TextView tvVipExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_vip;
      TextView tvUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVip == null) {
        break missingId;
      }

      return new ActivityVipCenterBinding((LinearLayout) rootView, ivBack, ivHead, tvNickname, tvVipExpireTime, tvBindAccount, tvUpgradeVip);
    }
    // Converts the numeric ID to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
