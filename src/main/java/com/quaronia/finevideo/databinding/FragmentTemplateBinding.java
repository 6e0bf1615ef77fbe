// View binding of layout fragment_template.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binds a LinearLayout root holding two Material TabLayouts, a refresh layout, an animation view
 * and a pager. Both tab layouts are required, and each is found by its own id.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavUpdateVip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * parentTabLayout and childTabLayout share a type, so only their distinct ids in bind keep them
   * apart.
   */
  @NonNull
  public final TabLayout parentTabLayout;

  @NonNull
  public final TabLayout childTabLayout;

  @NonNull
  public final ViewPager vpVideoList;

  /**
   * Swapping the two TabLayout arguments would compile and silently exchange the fields, so
   * construction should go through bind, which passes them in id order.
   */
  public FragmentTemplateBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavUpdateVip, @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout parentTabLayout, @NonNull TabLayout childTabLayout, @NonNull ViewPager vpVideoList) {
    this.rootView = rootView;
    this.lavUpdateVip = lavUpdateVip;
    this.refreshLayout = refreshLayout;
    this.parentTabLayout = parentTabLayout;
    this.childTabLayout = childTabLayout;
    this.vpVideoList = vpVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument path never attaches, so it needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; adding to a parent
    // happens only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups from lav_update_vip to vp_video_list. If both tab layouts are missing, the
    // message names parent_tab_layout, because it is checked first.
    missingId: {
      id = R.id.lav_update_vip;
      LottieAnimationView lavUpdateVip = ViewBindings.findChildViewById(rootView, id);
      if (lavUpdateVip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.parent_tab_layout;
      TabLayout parentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTabLayout == null) {
        break missingId;
      }

      id = R.id.child_tab_layout;
      TabLayout childTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (childTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_video_list;
      ViewPager vpVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTemplateBinding((LinearLayout) rootView, lavUpdateVip, refreshLayout, parentTabLayout, childTabLayout, vpVideoList);
    }
    // The id left from the failed step becomes a package:type/entry name, for example ending in
    // id/child_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
