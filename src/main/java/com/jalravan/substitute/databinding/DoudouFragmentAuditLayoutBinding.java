/*
 * Binds the doudou_fragment_audit_layout layout, whose only required child is a
 * BottomNavigationView with id main_nav_bottom. inflate creates the tree and calls bind. bind
 * looks up that child and then reuses the root as containerLayout, so rootView and containerLayout
 * are one object.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class DoudouFragmentAuditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout containerLayout;

  public DoudouFragmentAuditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout parameters during inflation.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.doudou_fragment_audit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentAuditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_nav_bottom;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing navigation view is reported first. A root of
      // the wrong type fails only once the child has been found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new DoudouFragmentAuditLayoutBinding((ConstraintLayout) rootView, bottomNavigation,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
