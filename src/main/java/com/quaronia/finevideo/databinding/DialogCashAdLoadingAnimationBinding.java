// View binding of layout dialog_cash_ad_loading_animation.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds dialog_cash_ad_loading_animation to its single progress bar, which bind resolves once.
 */
public final class DialogCashAdLoadingAnimationBinding implements ViewBinding {
  /**
   * Root view; it must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  public DialogCashAdLoadingAnimationBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashAdLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static DialogCashAdLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the layout root itself; attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_cash_ad_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashAdLoadingAnimationBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always means pb_progress was not found, and id
    // already holds R.id.pb_progress for the message.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      return new DialogCashAdLoadingAnimationBinding((LinearLayout) rootView, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
