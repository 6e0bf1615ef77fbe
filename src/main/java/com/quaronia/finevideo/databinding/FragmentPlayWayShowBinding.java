// View binding of layout fragment_play_way_show.xml, in the form the view-binding generator writes.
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
import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.R;

/**
 * Resolves the same four kinds of view as the photo tab screen, but with its own tab layout and
 * pager ids; the root must be a LinearLayout.
 */
public final class FragmentPlayWayShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout playWayTabLayout;

  /**
   * The id iv_more_tab_list is shared with other layouts; the lookup is confined to this root, so
   * the same R.id constant resolves only within this tree.
   */
  @NonNull
  public final ImageView ivMoreTabList;

  @NonNull
  public final Space spaceTabLine;

  @NonNull
  public final ViewPager vpPlayWayList;

  public FragmentPlayWayShowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout playWayTabLayout, @NonNull ImageView ivMoreTabList, @NonNull Space spaceTabLine, @NonNull ViewPager vpPlayWayList) {
    this.rootView = rootView;
    this.playWayTabLayout = playWayTabLayout;
    this.ivMoreTabList = ivMoreTabList;
    this.spaceTabLine = spaceTabLine;
    this.vpPlayWayList = vpPlayWayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayWayShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this without a parent means attachToParent is false, so a missing parent can never
    // reach parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayWayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: the inflater would otherwise return the parent, not the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_play_way_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayWayShowBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block with id set to the view being sought, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.play_way_tab_layout;
      TabLayout playWayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (playWayTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_more_tab_list;
      ImageView ivMoreTabList = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTabList == null) {
        break missingId;
      }

      id = R.id.space_tab_line;
      Space spaceTabLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabLine == null) {
        break missingId;
      }

      id = R.id.vp_play_way_list;
      ViewPager vpPlayWayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayWayList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentPlayWayShowBinding((LinearLayout) rootView, playWayTabLayout, ivMoreTabList, spaceTabLine, vpPlayWayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only on failure, so a successful bind never touches the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
