// View binding of layout fragment_photo_show_list.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Needs only one child view, so the labelled block either reaches the constructor or falls through
 * with id still holding R.id.rv_photo_show_list.
 */
public final class FragmentPhotoShowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotoShowList;

  public FragmentPhotoShowListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhotoShowList) {
    this.rootView = rootView;
    this.rvPhotoShowList = rvPhotoShowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching stays a separate step
    // so the method returns the inflated root.
    View root = inflater.inflate(R.layout.fragment_photo_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoShowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photo_show_list;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself, so a root that carries this id does not satisfy the lookup.
      RecyclerView rvPhotoShowList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoShowList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a non-ViewGroup root
      // fails earlier, because the lookup above then returns null.
      return new FragmentPhotoShowListBinding((LinearLayout) rootView, rvPhotoShowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
