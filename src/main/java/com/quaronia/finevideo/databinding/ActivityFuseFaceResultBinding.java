// View binding of layout activity_fuse_face_result.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity_fuse_face_result layout: the back and home icons, the refresh layout, the
 * result image, the save tip, seven share icons, the recommendation title and the bottom list. All
 * fourteen references are final and are resolved in a single pass in bind.
 */
public final class ActivityFuseFaceResultBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the root view in bind, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallHome;

  @NonNull
  public final ImageView ivCantFindCreation2;

  /**
   * The pull-to-refresh container type comes from the scwang SmartRefreshLayout library. Here it
   * is just another required child, looked up by refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivResultCanvas;

  @NonNull
  public final TextView tvExportSaveTip;

  /**
   * This is the first of seven share icons, from iv_share_wechat through iv_share_more. Each is
   * required separately, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivSharePyq;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareDouyin;

  @NonNull
  public final ImageView ivShareKuaishou;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * This RecyclerView is the last view bind checks. It is always present once a binding exists.
   */
  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Assigns the fourteen views positionally. The argument order must match the order bind passes
   * them in, or fields would point at the wrong views of the same type.
   */
  public ActivityFuseFaceResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivCallHome, @NonNull ImageView ivCantFindCreation2, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView ivResultCanvas, @NonNull TextView tvExportSaveTip, @NonNull ImageView ivShareWechat, @NonNull ImageView ivSharePyq, @NonNull ImageView ivShareQq, @NonNull ImageView ivShareDouyin, @NonNull ImageView ivShareKuaishou, @NonNull ImageView ivShareMore, @NonNull TextView tvRecommendTitle, @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCallHome = ivCallHome;
    this.ivCantFindCreation2 = ivCantFindCreation2;
    this.refreshLayout = refreshLayout;
    this.ivResultCanvas = ivResultCanvas;
    this.tvExportSaveTip = tvExportSaveTip;
    this.ivShareWechat = ivShareWechat;
    this.ivSharePyq = ivSharePyq;
    this.ivShareQq = ivShareQq;
    this.ivShareDouyin = ivShareDouyin;
    this.ivShareKuaishou = ivShareKuaishou;
    this.ivShareMore = ivShareMore;
    this.tvRecommendTitle = tvRecommendTitle;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuseFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuseFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true the root is added to
    // parent afterwards, so parent must be non-null in that case. The parent is still passed so
    // layout params can be generated from it.
    View root = inflater.inflate(R.layout.activity_fuse_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuseFaceResultBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in layout-independent order, each storing its id first. The first null
    // result breaks out with id naming that view. For example, if only rv_bottom is missing,
    // thirteen lookups succeed, the fourteenth breaks, and the message names rv_bottom.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call_home;
      ImageView ivCallHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHome == null) {
        break missingId;
      }

      id = R.id.iv_cant_find_creation2;
      ImageView ivCantFindCreation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCantFindCreation2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // All lookups start from rootView. The refresh layout and any views inside it are therefore
      // found directly, without first searching inside refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_result_canvas;
      ImageView ivResultCanvas = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCanvas == null) {
        break missingId;
      }

      id = R.id.tv_export_save_tip;
      TextView tvExportSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExportSaveTip == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_pyq;
      ImageView ivSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_douyin;
      ImageView ivShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDouyin == null) {
        break missingId;
      }

      id = R.id.iv_share_kuaishou;
      ImageView ivShareKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (ivShareKuaishou == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed. The cast to LinearLayout is the last thing
      // that can fail.
      return new ActivityFuseFaceResultBinding((LinearLayout) rootView, ivBack, ivCallHome, ivCantFindCreation2, refreshLayout, ivResultCanvas, tvExportSaveTip, ivShareWechat, ivSharePyq, ivShareQq, ivShareDouyin, ivShareKuaishou, ivShareMore, tvRecommendTitle, rvBottom);
    }
    // id holds the failed lookup's id, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
