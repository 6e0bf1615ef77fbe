/*
 * Binds the doudou_fragment_tab3 layout: three RadioButtons, the RadioGroup rg_tab3_tab and a
 * RecyclerView, all under a ConstraintLayout root. bind finds each view by id beneath the root, in
 * declaration order. It stops at the first view that is absent and throws with that view's
 * resource name. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;

public final class DoudouFragmentTab3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three RadioButton fields are looked up independently of rgTab3Tab, so bind does not
   * require them to sit inside that group.
   */
  @NonNull
  public final RadioButton rbAgeGeneration;

  @NonNull
  public final RadioButton rbJpcartoon;

  @NonNull
  public final RadioButton rbSwapGender;

  @NonNull
  public final RadioGroup rgTab3Tab;

  /**
   * Filled from rv_list, the same id name that DoudouFragmentTab2Binding uses for its list. Each
   * binding searches only below its own root, so the two lookups never collide.
   */
  @NonNull
  public final RecyclerView rvList;

  public DoudouFragmentTab3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAgeGeneration, @NonNull RadioButton rbJpcartoon,
      @NonNull RadioButton rbSwapGender, @NonNull RadioGroup rgTab3Tab,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rbAgeGeneration = rbAgeGeneration;
    this.rbJpcartoon = rbJpcartoon;
    this.rbSwapGender = rbSwapGender;
    this.rgTab3Tab = rgTab3Tab;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouFragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouFragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind gets the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.doudou_fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouFragmentTab3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If rb_jpcartoon is missing, id already holds R.id.rb_jpcartoon when the break runs. The
    // error reports that name even if later views are also missing.
    missingId: {
      id = R.id.rb_age_generation;
      RadioButton rbAgeGeneration = ViewBindings.findChildViewById(rootView, id);
      if (rbAgeGeneration == null) {
        break missingId;
      }

      id = R.id.rb_jpcartoon;
      RadioButton rbJpcartoon = ViewBindings.findChildViewById(rootView, id);
      if (rbJpcartoon == null) {
        break missingId;
      }

      id = R.id.rb_swap_gender;
      RadioButton rbSwapGender = ViewBindings.findChildViewById(rootView, id);
      if (rbSwapGender == null) {
        break missingId;
      }

      id = R.id.rg_tab3_tab;
      RadioGroup rgTab3Tab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab3Tab == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DoudouFragmentTab3Binding((ConstraintLayout) rootView, rbAgeGeneration,
          rbJpcartoon, rbSwapGender, rgTab3Tab, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
