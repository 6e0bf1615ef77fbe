// View binding of layout item_vip_subscribe_evaluation.xml, in the form the view-binding generator writes.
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
 * Binds item_vip_subscribe_evaluation: a LinearLayout root with an avatar image, four text views,
 * and an inner LinearLayout, all six required.
 */
public final class ItemVipSubscribeEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvContent;

  /**
   * A LinearLayout container, separate from the root LinearLayout. It is the only child here that
   * is a layout rather than a text or image view.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvCreatedTime;

  /**
   * Parameters follow the lookup order in bind. The fields are assigned once with no null checks.
   */
  public ItemVipSubscribeEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvTag, @NonNull TextView tvContent, @NonNull LinearLayout llImg, @NonNull TextView tvCreatedTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
    this.tvContent = tvContent;
    this.llImg = llImg;
    this.tvCreatedTime = tvCreatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubscribeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubscribeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false yields fitting layout parameters without adding the
    // view. addView below adds it when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_subscribe_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubscribeEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: iv_avatar, tv_nickname, tv_tag, tv_content, ll_img,
    // tv_created_time. Any null leaves the block with id still set to that view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If ll_img is absent, tv_created_time is never searched, and only ll_img is reported.
      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVipSubscribeEvaluationBinding((LinearLayout) rootView, ivAvatar, tvNickname, tvTag, tvContent, llImg, tvCreatedTime);
    }
    // getResourceName converts the failed id into its package:id/name form, so the exception names
    // the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
