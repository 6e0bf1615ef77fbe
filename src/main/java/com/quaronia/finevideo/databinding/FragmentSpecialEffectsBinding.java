// View binding of layout fragment_special_effects.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds five required views under a LinearLayout root. The tab layout here is the app's own
 * tablayout widget class rather than the Material one, so the layout must declare that class under
 * tab_layout.
 */
public final class FragmentSpecialEffectsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavUpdateVip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpecialEffectsTopic;

  /**
   * Type comes from com.quaronia.finevideo.ui.widget.tablayout, so Material TabLayout methods do
   * not apply unless that class provides them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpVideoList;

  /**
   * Stores the views as given; only bind guarantees that they are non-null and share rootView as
   * an ancestor.
   */
  public FragmentSpecialEffectsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavUpdateVip, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSpecialEffectsTopic, @NonNull TabLayout tabLayout, @NonNull ViewPager vpVideoList) {
    this.rootView = rootView;
    this.lavUpdateVip = lavUpdateVip;
    this.refreshLayout = refreshLayout;
    this.rvSpecialEffectsTopic = rvSpecialEffectsTopic;
    this.tabLayout = tabLayout;
    this.vpVideoList = vpVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved, and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_special_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialEffectsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from lav_update_vip to vp_video_list. Each stores its id first, so a break
    // leaves id naming the missing view.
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

      id = R.id.rv_special_effects_topic;
      RecyclerView rvSpecialEffectsTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialEffectsTopic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view under tab_layout of the Material TabLayout class would fail the implicit cast here
      // with ClassCastException, not with the missing-id exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_video_list;
      ViewPager vpVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentSpecialEffectsBinding((LinearLayout) rootView, lavUpdateVip, refreshLayout, rvSpecialEffectsTopic, tabLayout, vpVideoList);
    }
    // Built only on the failure path. For example, a missing vp_video_list gives a message ending
    // in id/vp_video_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
