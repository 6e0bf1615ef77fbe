/*
 * Binds the doudou_item_tab1_banner layout, which holds a single required ImageView, iv_cover,
 * under a ConstraintLayout root. bind checks that one lookup directly and throws, naming iv_cover,
 * when it is absent. The inflate overloads inflate the layout and delegate to bind.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;

public final class DoudouItemTab1BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  public DoudouItemTab1BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouItemTab1BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouItemTab1BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.doudou_item_tab1_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouItemTab1BannerBinding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, never rootView itself.
    ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    if (ivCover == null) {
      int id = R.id.iv_cover;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DoudouItemTab1BannerBinding((ConstraintLayout) rootView, ivCover);
  }
}
