/*
 * Binds the doudou_fragment_tab3_list layout, whose only required child is the RecyclerView
 * rv_play_way_list. Because there is a single lookup, bind checks it directly instead of tracking
 * the id through a labeled block. When the view is absent, it throws with the resource name.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;

public final class DoudouFragmentTab3ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlayWayList;

  public DoudouFragmentTab3ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlayWayList) {
    this.rootView = rootView;
    this.rvPlayWayList = rvPlayWayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab3ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below so that bind still gets the
    // inflated root, and passing true with a null parent throws.
    View root = inflater.inflate(R.layout.doudou_fragment_tab3_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab3ListBinding bind(@NonNull View rootView) {
    // Searches only below rootView, so the root itself cannot satisfy this id.
    RecyclerView rvPlayWayList = ViewBindings.findChildViewById(rootView, R.id.rv_play_way_list);
    if (rvPlayWayList == null) {
      int id = R.id.rv_play_way_list;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DoudouFragmentTab3ListBinding((ConstraintLayout) rootView, rvPlayWayList);
  }
}
