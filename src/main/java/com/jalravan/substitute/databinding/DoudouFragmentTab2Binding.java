/*
 * Holds typed references to the four child views of the doudou_fragment_tab2 layout: a banner
 * pager, a title image and two RecyclerViews. The inflate overloads create the layout and pass its
 * root to bind. bind resolves the children by id and throws on the first one it cannot find,
 * naming that view.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DoudouFragmentTab2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Filled from rv_list; the tab field below is filled from rv_tab.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView tab;

  public DoudouFragmentTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView ivTitle, @NonNull RecyclerView list,
      @NonNull RecyclerView tab) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTitle = ivTitle;
    this.list = list;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching stays manual so that the inflated
    // root, not the parent, reaches bind. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.doudou_fragment_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in the order banner, iv_title, rv_list, rv_tab. If both RecyclerViews were
    // absent, the message would name only rv_list, because the block exits at the first null.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DoudouFragmentTab2Binding((ConstraintLayout) rootView, banner, ivTitle, list,
          tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
