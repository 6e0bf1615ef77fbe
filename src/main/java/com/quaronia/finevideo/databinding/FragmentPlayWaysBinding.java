// View binding of layout fragment_play_ways.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds six views drawn from Lottie, SmartRefreshLayout, BannerViewPager and RecyclerView. The
 * layout must declare those exact classes, or the implicit cast after each lookup fails with
 * ClassCastException.
 */
public final class FragmentPlayWaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavUpdateVip;

  @NonNull
  public final ImageView ivBtnMine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * BannerViewPager is held as a raw type, so any item type and holder setup are applied by the
   * caller after binding.
   */
  @NonNull
  public final BannerViewPager bvpPlayWaysBanner;

  /**
   * Only the container is bound here; its children are not part of this binding.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView rvPlayWaysOptions;

  /**
   * Arguments are stored in the same order they are listed; bind passes them in lookup order.
   */
  public FragmentPlayWaysBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavUpdateVip, @NonNull ImageView ivBtnMine, @NonNull SmartRefreshLayout refreshLayout, @NonNull BannerViewPager bvpPlayWaysBanner, @NonNull FrameLayout flAdContainer, @NonNull RecyclerView rvPlayWaysOptions) {
    this.rootView = rootView;
    this.lavUpdateVip = lavUpdateVip;
    this.ivBtnMine = ivBtnMine;
    this.refreshLayout = refreshLayout;
    this.bvpPlayWaysBanner = bvpPlayWaysBanner;
    this.flAdContainer = flAdContainer;
    this.rvPlayWaysOptions = rvPlayWaysOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching follows below so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_play_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayWaysBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order from lav_update_vip to rv_play_ways_options. When several views are
    // missing, the exception names only the earliest one in this order.
    missingId: {
      id = R.id.lav_update_vip;
      LottieAnimationView lavUpdateVip = ViewBindings.findChildViewById(rootView, id);
      if (lavUpdateVip == null) {
        break missingId;
      }

      id = R.id.iv_btn_mine;
      ImageView ivBtnMine = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMine == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout is an id used by several layouts, but each binding searches only its own
      // root, so the constant does not clash.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bvp_play_ways_banner;
      BannerViewPager bvpPlayWaysBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvpPlayWaysBanner == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.rv_play_ways_options;
      RecyclerView rvPlayWaysOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayWaysOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentPlayWaysBinding((LinearLayout) rootView, lavUpdateVip, ivBtnMine, refreshLayout, bvpPlayWaysBanner, flAdContainer, rvPlayWaysOptions);
    }
    // For instance, a layout without fl_ad_container ends the block at that step, and the message
    // ends in id/fl_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
