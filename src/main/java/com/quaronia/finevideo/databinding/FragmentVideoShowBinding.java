// View binding of layout fragment_video_show.xml, in the form the view-binding generator writes.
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
 * Binds the same four kinds of view as the photo and play-way tab screens, keyed by
 * video_tab_layout and vp_video_list, under a LinearLayout root.
 */
public final class FragmentVideoShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout videoTabLayout;

  @NonNull
  public final ImageView ivMoreTabList;

  @NonNull
  public final Space spaceTabLine;

  /**
   * vp_video_list is also the pager id in the special-effects and template layouts; each binding
   * resolves it only within its own root.
   */
  @NonNull
  public final ViewPager vpVideoList;

  public FragmentVideoShowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout videoTabLayout, @NonNull ImageView ivMoreTabList, @NonNull Space spaceTabLine, @NonNull ViewPager vpVideoList) {
    this.rootView = rootView;
    this.videoTabLayout = videoTabLayout;
    this.ivMoreTabList = ivMoreTabList;
    this.spaceTabLine = spaceTabLine;
    this.vpVideoList = vpVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the result is the layout root, and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from video_tab_layout to vp_video_list. The first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.video_tab_layout;
      TabLayout videoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTabLayout == null) {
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

      id = R.id.vp_video_list;
      ViewPager vpVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoList == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentVideoShowBinding((LinearLayout) rootView, videoTabLayout, ivMoreTabList, spaceTabLine, vpVideoList);
    }
    // For example, a layout missing space_tab_line stops at the third step, and the message ends
    // in id/space_tab_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
