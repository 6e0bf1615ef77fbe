// View binding of layout activity_baby_predict_edit.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binding for activity_baby_predict_edit that caches thirteen views of a LinearLayout-rooted tree:
 * a back image, a frame with an image and an add image for each of father and mother, a frame with
 * text for each of boy and girl, and a start image.
 */
public final class ActivityBabyPredictEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout flFather;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivFatherAdd;

  @NonNull
  public final FrameLayout flMother;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final ImageView ivMotherAdd;

  @NonNull
  public final FrameLayout flBoy;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final FrameLayout flGirl;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final ImageView ivStartPredict;

  /**
   * The parameter order matches the field order and is the order bind passes them; swapping two of
   * the same type, such as ivFather and ivFatherAdd, would compile yet bind the wrong views.
   */
  public ActivityBabyPredictEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull FrameLayout flFather, @NonNull ImageView ivFather, @NonNull ImageView ivFatherAdd, @NonNull FrameLayout flMother, @NonNull ImageView ivMother, @NonNull ImageView ivMotherAdd, @NonNull FrameLayout flBoy, @NonNull TextView tvBoy, @NonNull FrameLayout flGirl, @NonNull TextView tvGirl, @NonNull ImageView ivStartPredict) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.flFather = flFather;
    this.ivFather = ivFather;
    this.ivFatherAdd = ivFatherAdd;
    this.flMother = flMother;
    this.ivMother = ivMother;
    this.ivMotherAdd = ivMotherAdd;
    this.flBoy = flBoy;
    this.tvBoy = tvBoy;
    this.flGirl = flGirl;
    this.tvGirl = tvGirl;
    this.ivStartPredict = ivStartPredict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyPredictEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyPredictEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind must receive; true
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_baby_predict_edit, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyPredictEditBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in this fixed order; the first null breaks out with id set to that
    // view, so at most one missing ID is ever reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.fl_father;
      FrameLayout flFather = ViewBindings.findChildViewById(rootView, id);
      if (flFather == null) {
        break missingId;
      }

      // The ImageView assignment is unchecked; if iv_father names a view of another class, this
      // line throws ClassCastException instead of the missing-view error.
      id = R.id.iv_father;
      ImageView ivFather = ViewBindings.findChildViewById(rootView, id);
      if (ivFather == null) {
        break missingId;
      }

      id = R.id.iv_father_add;
      ImageView ivFatherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherAdd == null) {
        break missingId;
      }

      id = R.id.fl_mother;
      FrameLayout flMother = ViewBindings.findChildViewById(rootView, id);
      if (flMother == null) {
        break missingId;
      }

      id = R.id.iv_mother;
      ImageView ivMother = ViewBindings.findChildViewById(rootView, id);
      if (ivMother == null) {
        break missingId;
      }

      id = R.id.iv_mother_add;
      ImageView ivMotherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherAdd == null) {
        break missingId;
      }

      // The boy and girl frames and their text views are each required; a layout with only one of
      // these options fails at the first absent ID.
      id = R.id.fl_boy;
      FrameLayout flBoy = ViewBindings.findChildViewById(rootView, id);
      if (flBoy == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.fl_girl;
      FrameLayout flGirl = ViewBindings.findChildViewById(rootView, id);
      if (flGirl == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.iv_start_predict;
      ImageView ivStartPredict = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPredict == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout must keep that root type for bind to
      // succeed.
      return new ActivityBabyPredictEditBinding((LinearLayout) rootView, ivBack, flFather, ivFather, ivFatherAdd, flMother, ivMother, ivMotherAdd, flBoy, tvBoy, flGirl, tvGirl, ivStartPredict);
    }
    // For example, with iv_mother_add absent, id holds R.id.iv_mother_add here and the message
    // ends with its resource name, id/iv_mother_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
