// View binding of layout item_sign_dash_board_normal.xml, in the form the view-binding generator writes.
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds item_sign_dash_board_normal: a LinearLayout root holding the day-title and money text
 * views.
 */
public final class ItemSignDashBoardNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Keeps the references unchecked. Null safety depends on building through bind.
   */
  public ItemSignDashBoardNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleDay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvTitleDay = tvTitleDay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDashBoardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDashBoardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout-parameter generation. Attachment is a separate addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_dash_board_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDashBoardNormalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null jumps past the return to the throw below.
    missingId: {
      id = R.id.tv_title_day;
      TextView tvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSignDashBoardNormalBinding((LinearLayout) rootView, tvTitleDay, tvMoney);
    }
    // id is the resource that failed, for example tv_title_day, and getResourceName turns it into
    // a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
