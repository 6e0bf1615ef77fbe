/*
 * Binds the doudou_activity_tab3_edit layout's root and seven required children, ranging from a
 * BLConstraintLayout to a RecyclerView and a plain View, into final fields. inflate creates the
 * tree and delegates to bind. bind resolves each id in order and either builds the instance or
 * throws a NullPointerException naming the first id not found. Fields are final, so code that
 * inflates a new tree must bind again to reach its views.
 */
package com.jalravan.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravan.substitute.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DoudouActivityTab3EditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout loadingLayout;

  @NonNull
  public final ImageView exhibitImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView loadingProgressText;

  @NonNull
  public final BLTextView saveButton;

  /**
   * Typed as a plain View, so a view of any class with id view_bottom_bg satisfies the lookup.
   */
  @NonNull
  public final View bottomBackground;

  public DoudouActivityTab3EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout loadingLayout, @NonNull ImageView exhibitImage,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView typeList,
      @NonNull TextView loadingProgressText, @NonNull BLTextView saveButton,
      @NonNull View bottomBackground) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.exhibitImage = exhibitImage;
    this.loadingProgressBar = loadingProgressBar;
    this.typeList = typeList;
    this.loadingProgressText = loadingProgressText;
    this.saveButton = saveButton;
    this.bottomBackground = bottomBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoudouActivityTab3EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoudouActivityTab3EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view. The
    // optional parent is attached to only afterwards and then must be non-null.
    View root = inflater.inflate(R.layout.doudou_activity_tab3_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoudouActivityTab3EditBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its id into id before searching. When a lookup returns null, the break
    // jumps past the constructor, and the code below reports that id.
    missingId: {
      id = R.id.cl_loading;
      BLConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView exhibitImage = ViewBindings.findChildViewById(rootView, id);
      if (exhibitImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView loadingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressText == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      BLTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This is the last check. The object is built only when it passes, so a returned binding
      // never holds a null field.
      id = R.id.view_bottom_bg;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new DoudouActivityTab3EditBinding((ConstraintLayout) rootView, loadingLayout,
          exhibitImage, loadingProgressBar, typeList, loadingProgressText, saveButton,
          bottomBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
