// View binding of layout activity_image_matting_guide.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds the activity_image_matting_guide layout to its back icon, banner pager and make text. bind
 * checks all three before creating an instance.
 */
public final class ActivityImageMattingGuideBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to LinearLayout, so the root
   * element must be that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The banner type comes from the zhpan bannerview library. It is looked up by the banner id like
   * any other child view.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView tvMake;

  /**
   * Stores the three views directly. Null checks exist only on the bind path.
   */
  public ActivityImageMattingGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull BannerViewPager banner, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.banner = banner;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageMattingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMattingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent by hand when requested, so a null parent
    // fails only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_matting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageMattingGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups. If, for example, banner is missing, the break
    // leaves id as R.id.banner and tv_make is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // Reached only when iv_back, banner and tv_make were all found.
      return new ActivityImageMattingGuideBinding((LinearLayout) rootView, ivBack, banner, tvMake);
    }
    // Maps the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
