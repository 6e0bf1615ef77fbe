// View binding of layout activity_new_user_cash_splash_ad.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Wraps the activity_new_user_cash_splash_ad layout, whose one required child is the FrameLayout
 * flStartAdContainer under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * either finds the container or throws, so an instance always holds both views.
 */
public final class ActivityNewUserCashSplashAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStartAdContainer;

  public ActivityNewUserCashSplashAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStartAdContainer) {
    this.rootView = rootView;
    this.flStartAdContainer = flStartAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does that, and with attachToParent true a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_new_user_cash_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashSplashAdBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break can only mean fl_start_ad_container was not found, and
    // the exception names that id.
    missingId: {
      id = R.id.fl_start_ad_container;
      FrameLayout flStartAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStartAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityNewUserCashSplashAdBinding((LinearLayout) rootView, flStartAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
