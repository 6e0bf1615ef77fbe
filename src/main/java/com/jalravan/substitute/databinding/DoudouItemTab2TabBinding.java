// View binding of layout doudou_item_tab2_tab.xml, in the form the view-binding generator writes.
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalravan.substitute.R;

/**
 * Typed handle to the root ConstraintLayout of doudou_item_tab2_tab and its single tv_tab text
 * view, both set once in the constructor.
 */
public final class DoudouItemTab2TabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTab;

  public DoudouItemTab2TabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouItemTab2TabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouItemTab2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done below, because an attaching inflate
    // returns the parent instead of the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.doudou_item_tab2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouItemTab2TabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab;
      // findChildViewById searches below the root for tv_tab; a null result ends the block and
      // leads to the exception.
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new DoudouItemTab2TabBinding((ConstraintLayout) rootView, tvTab);
    }
    // getResourceName gives the id in package:type/name form, so the message names the layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
