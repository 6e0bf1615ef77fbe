/*
 * Binds the views of the doudou_fragment_tab1 layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each of the thirteen child views by id in a fixed order and stops at the
 * first one that is absent. A binding is built only after every lookup succeeds, so each field is
 * non-null once construction finishes.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DoudouFragmentTab1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clBottom1;

  @NonNull
  public final ConstraintLayout clBottom2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Filled from the view with id iv_onekey_make, whose name does not match this field.
   */
  @NonNull
  public final ImageView onekeyMakeView;

  /**
   * item1 to item8 are filled from ll_item1 to ll_item8, in matching order.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  @NonNull
  public final LinearLayout item8;

  /**
   * Stores the views as given, without checking them. Only bind ensures that each one is non-null
   * and was found below the same root.
   */
  public DoudouFragmentTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ConstraintLayout clBottom1,
      @NonNull ConstraintLayout clBottom2, @NonNull ImageView ivLogo,
      @NonNull ImageView onekeyMakeView, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull LinearLayout item4, @NonNull LinearLayout item5,
      @NonNull LinearLayout item6, @NonNull LinearLayout item7, @NonNull LinearLayout item8) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBottom1 = clBottom1;
    this.clBottom2 = clBottom2;
    this.ivLogo = ivLogo;
    this.onekeyMakeView = onekeyMakeView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent. The parent only supplies layout params, and attaching is done by hand below so that
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.doudou_fragment_tab1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; if parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step records the id before the lookup, so a null result leaves id naming that view. For
    // example, if cl_bottom1 is absent, id is R.id.cl_bottom1 when the break runs, and the banner
    // found earlier is discarded.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only below rootView, so rootView itself never matches this id.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_bottom1;
      ConstraintLayout clBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom1 == null) {
        break missingId;
      }

      id = R.id.cl_bottom2;
      ConstraintLayout clBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_onekey_make;
      ImageView onekeyMakeView = ViewBindings.findChildViewById(rootView, id);
      if (onekeyMakeView == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.ll_item8;
      LinearLayout item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new DoudouFragmentTab1Binding((ConstraintLayout) rootView, banner, clBottom1,
          clBottom2, ivLogo, onekeyMakeView, item1, item2, item3, item4, item5, item6,
          item7, item8);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // instead of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
