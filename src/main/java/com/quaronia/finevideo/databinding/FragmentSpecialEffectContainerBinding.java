// View binding of layout fragment_special_effect_container.xml, in the form the view-binding generator writes.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a root that combines a pull-to-refresh layout, a collapsing toolbar, a topic list, a tab
 * layout and a pager, each required. Because bind inflates nothing itself, any view of the given
 * root can be bound, provided its ids match.
 */
public final class FragmentSpecialEffectContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavEntranceSign;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * CollapsingToolbarLayout comes from the Material library; bind needs the layout to use that
   * class under collapsing_toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvSpecialEffectsTopic;

  /**
   * This is the Material TabLayout, unlike the sibling binding for fragment_special_effects, which
   * uses the app's own tablayout widget class.
   */
  @NonNull
  public final TabLayout tabLayoutParent;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Parameter order must match field order; the two ViewGroup-based containers and the lists are
   * distinct types, so most swaps fail to compile, but nothing checks that the views come from one
   * tree.
   */
  public FragmentSpecialEffectContainerBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavEntranceSign, @NonNull SmartRefreshLayout refreshLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RecyclerView rvSpecialEffectsTopic, @NonNull TabLayout tabLayoutParent, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.lavEntranceSign = lavEntranceSign;
    this.refreshLayout = refreshLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvSpecialEffectsTopic = rvSpecialEffectsTopic;
    this.tabLayoutParent = tabLayoutParent;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a container if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the return value as the inflated root even when
    // attachToParent is true; a true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_special_effect_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order from lav_entrance_sign to vp_container. The block exits at the first
    // missing view, leaving its id for the exception below.
    missingId: {
      id = R.id.lav_entrance_sign;
      LottieAnimationView lavEntranceSign = ViewBindings.findChildViewById(rootView, id);
      if (lavEntranceSign == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // The search reaches nested views, so children inside the collapsing toolbar or the refresh
      // layout are found without first resolving their containers.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rv_special_effects_topic;
      RecyclerView rvSpecialEffectsTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialEffectsTopic == null) {
        break missingId;
      }

      id = R.id.tab_layout_parent;
      TabLayout tabLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutParent == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSpecialEffectContainerBinding((LinearLayout) rootView, lavEntranceSign, refreshLayout, collapsingToolbarLayout, rvSpecialEffectsTopic, tabLayoutParent, vpContainer);
    }
    // The message names the entry of the id that failed, such as id/tab_layout_parent when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
