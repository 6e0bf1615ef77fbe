// View binding of layout activity_main.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.R;

/**
 * Gives typed access to the three required child views of the activity_main layout under its
 * FrameLayout root. Callers either call inflate, which builds the tree and passes it to bind, or
 * call bind on a tree they already have. bind checks every child before building the object, so a
 * returned instance never holds a null view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager vpMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout flIconAdContainer;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ViewPager vpMain, @NonNull TabLayout tabLayout, @NonNull FrameLayout flIconAdContainer) {
    this.rootView = rootView;
    this.vpMain = vpMain;
    this.tabLayout = tabLayout;
    this.flIconAdContainer = flIconAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, even when attachToParent is true; the parent only supplies
    // layout parameters, and the addView below does the attaching. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, and later ids are not tried. Example: if vp_main is found but tab_layout is not, id is
    // R.id.tab_layout when the block exits.
    missingId: {
      id = R.id.vp_main;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fl_icon_ad_container;
      FrameLayout flIconAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconAdContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, vpMain, tabLayout, flIconAdContainer);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
