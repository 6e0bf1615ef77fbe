// View binding of layout fragment_image_matting.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the seven required child views of the image matting fragment: a tab strip with its
 * neighbouring icons and animation, a spacer, and a refresh layout with a pager. They sit under a
 * LinearLayout root.
 */
public final class FragmentImageMattingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a Material TabLayout. The binding only finds it; connecting it to vpVideoList is left
   * to the owner.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivMoreTabList;

  /**
   * This is a Lottie animation view. Binding it does not start or stop any animation.
   */
  @NonNull
  public final LottieAnimationView lavUpdateVip;

  @NonNull
  public final ImageView ivBtnMine;

  /**
   * A Space is bound like any other view. The layout must give space_tab_line an ID for bind to
   * succeed, even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceTabLine;

  /**
   * This SmartRefreshLayout comes from an external library and is found purely by ID. Any refresh
   * listeners are set by the owner, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The pager is found by ID only. It shows nothing until the owner gives it an adapter.
   */
  @NonNull
  public final ViewPager vpVideoList;

  public FragmentImageMattingBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView ivMoreTabList, @NonNull LottieAnimationView lavUpdateVip, @NonNull ImageView ivBtnMine, @NonNull Space spaceTabLine, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager vpVideoList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivMoreTabList = ivMoreTabList;
    this.lavUpdateVip = lavUpdateVip;
    this.ivBtnMine = ivBtnMine;
    this.spaceTabLine = spaceTabLine;
    this.refreshLayout = refreshLayout;
    this.vpVideoList = vpVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageMattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root comes back, which bind then casts.
    // addView below attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_image_matting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the seven IDs from tab_layout to vp_video_list and throws at the first one not found
   * under rootView.
   */
  @NonNull
  public static FragmentImageMattingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search. After a break it names the view that was missing, not
      // the last one that was found.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_more_tab_list;
      ImageView ivMoreTabList = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTabList == null) {
        break missingId;
      }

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

      id = R.id.space_tab_line;
      Space spaceTabLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabLine == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_video_list;
      ViewPager vpVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoList == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentImageMattingBinding((LinearLayout) rootView, tabLayout, ivMoreTabList, lavUpdateVip, ivBtnMine, spaceTabLine, refreshLayout, vpVideoList);
    }
    // For example, if refresh_layout is absent, the five earlier views are found, id is
    // R.id.refresh_layout, and vp_video_list is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
