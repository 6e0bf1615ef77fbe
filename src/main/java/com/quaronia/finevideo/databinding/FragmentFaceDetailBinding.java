// View binding of layout fragment_face_detail.xml, in the form the view-binding generator writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/**
 * Collects the twenty-five required child views of the face detail fragment layout into public
 * final fields under a FrameLayout root. They include a custom video view, two parallel sets of
 * dual-face views numbered 0 and 1, a selected-material list and a make button. bind, reached
 * directly or through inflate, either fills every field or throws.
 */
public final class FragmentFaceDetailBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind casts its argument to FrameLayout, so the
   * layout's outermost element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's CustomVideoView. The view found under cvv_video is assigned to this type,
   * so the layout must declare that class for this ID.
   */
  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIconAd;

  /**
   * This is the container for the two dual-face sets. findChildViewById searches the whole tree
   * below rootView, so the views of each set are found from the root whether or not they sit
   * inside this container.
   */
  @NonNull
  public final ConstraintLayout clDualFaceContainer;

  @NonNull
  public final ImageView ivDualFaceExample0;

  @NonNull
  public final ImageView ivDualFaceReplaceIcon0;

  @NonNull
  public final ImageView ivDualFaceUser0;

  /**
   * The sets numbered 0 and 1 each hold the same four views: an example image, a replace icon, a
   * user image and a Lottie animation view. Code that handles one set can use the matching field
   * of the other.
   */
  @NonNull
  public final LottieAnimationView lavDualFaceUser0;

  @NonNull
  public final ImageView ivDualFaceExample1;

  @NonNull
  public final ImageView ivDualFaceReplaceIcon1;

  @NonNull
  public final ImageView ivDualFaceUser1;

  @NonNull
  public final LottieAnimationView lavDualFaceUser1;

  @NonNull
  public final NestedScrollView nsvSelectedFaceContainer;

  /**
   * Found by ID only. Nothing here sets an adapter or LayoutManager, so the owner must do that
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView rvSelectedMaterial;

  @NonNull
  public final LinearLayout llFaceListManage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvMakeGuideTip;

  @NonNull
  public final FrameLayout flBtnMake;

  @NonNull
  public final ImageView ivBtnMake;

  @NonNull
  public final TextView tvBtnMake;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged. A direct caller
   * is responsible for passing the right non-null views.
   */
  public FragmentFaceDetailBinding(@NonNull FrameLayout rootView, @NonNull CustomVideoView cvvVideo, @NonNull ImageView ivCover, @NonNull ImageView ivBack, @NonNull LinearLayout llUserInfo, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView ivCollect, @NonNull ImageView ivIconAd, @NonNull ConstraintLayout clDualFaceContainer, @NonNull ImageView ivDualFaceExample0, @NonNull ImageView ivDualFaceReplaceIcon0, @NonNull ImageView ivDualFaceUser0, @NonNull LottieAnimationView lavDualFaceUser0, @NonNull ImageView ivDualFaceExample1, @NonNull ImageView ivDualFaceReplaceIcon1, @NonNull ImageView ivDualFaceUser1, @NonNull LottieAnimationView lavDualFaceUser1, @NonNull NestedScrollView nsvSelectedFaceContainer, @NonNull RecyclerView rvSelectedMaterial, @NonNull LinearLayout llFaceListManage, @NonNull ImageView ivRemove, @NonNull TextView tvMakeGuideTip, @NonNull FrameLayout flBtnMake, @NonNull ImageView ivBtnMake, @NonNull TextView tvBtnMake) {
    this.rootView = rootView;
    this.cvvVideo = cvvVideo;
    this.ivCover = ivCover;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivCollect = ivCollect;
    this.ivIconAd = ivIconAd;
    this.clDualFaceContainer = clDualFaceContainer;
    this.ivDualFaceExample0 = ivDualFaceExample0;
    this.ivDualFaceReplaceIcon0 = ivDualFaceReplaceIcon0;
    this.ivDualFaceUser0 = ivDualFaceUser0;
    this.lavDualFaceUser0 = lavDualFaceUser0;
    this.ivDualFaceExample1 = ivDualFaceExample1;
    this.ivDualFaceReplaceIcon1 = ivDualFaceReplaceIcon1;
    this.ivDualFaceUser1 = ivDualFaceUser1;
    this.lavDualFaceUser1 = lavDualFaceUser1;
    this.nsvSelectedFaceContainer = nsvSelectedFaceContainer;
    this.rvSelectedMaterial = rvSelectedMaterial;
    this.llFaceListManage = llFaceListManage;
    this.ivRemove = ivRemove;
    this.tvMakeGuideTip = tvMakeGuideTip;
    this.flBtnMake = flBtnMake;
    this.ivBtnMake = ivBtnMake;
    this.tvBtnMake = tvBtnMake;
  }

  /**
   * Returns the FrameLayout root; a fragment would typically hand this back as its view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not resolved and the caller
    // attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's FrameLayout root, which bind
    // casts, rather than parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_face_detail, parent, false);
    // Attaching by hand needs a non-null parent. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast if the layout lacks any required view. Callers either get a fully populated binding
   * or an exception naming the first missing ID.
   */
  @NonNull
  public static FragmentFaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of this labeled block at any null leaves
    // id equal to the ID that failed and skips the constructor entirely.
    missingId: {
      // The order of these lookups fixes which ID is reported when several are missing. Here
      // cvv_video is checked first and tv_btn_make last.
      id = R.id.cvv_video;
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.cl_dual_face_container;
      ConstraintLayout clDualFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDualFaceContainer == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_example0;
      ImageView ivDualFaceExample0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceExample0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_replace_icon0;
      ImageView ivDualFaceReplaceIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceReplaceIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_user0;
      ImageView ivDualFaceUser0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceUser0 == null) {
        break missingId;
      }

      // The Lottie views are required like the plain images. A layout variant without
      // lav_dual_face_user0 makes bind throw even if the images for the same set exist.
      id = R.id.lav_dual_face_user0;
      LottieAnimationView lavDualFaceUser0 = ViewBindings.findChildViewById(rootView, id);
      if (lavDualFaceUser0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_example1;
      ImageView ivDualFaceExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceExample1 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_replace_icon1;
      ImageView ivDualFaceReplaceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceReplaceIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_user1;
      ImageView ivDualFaceUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceUser1 == null) {
        break missingId;
      }

      id = R.id.lav_dual_face_user1;
      LottieAnimationView lavDualFaceUser1 = ViewBindings.findChildViewById(rootView, id);
      if (lavDualFaceUser1 == null) {
        break missingId;
      }

      // The scroll container and the list inside it are looked up separately from the root, so
      // each must carry its own ID in the layout.
      id = R.id.nsv_selected_face_container;
      NestedScrollView nsvSelectedFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvSelectedFaceContainer == null) {
        break missingId;
      }

      id = R.id.rv_selected_material;
      RecyclerView rvSelectedMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMaterial == null) {
        break missingId;
      }

      id = R.id.ll_face_list_manage;
      LinearLayout llFaceListManage = ViewBindings.findChildViewById(rootView, id);
      if (llFaceListManage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_make_guide_tip;
      TextView tvMakeGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGuideTip == null) {
        break missingId;
      }

      // The make button is bound as three required pieces, fl_btn_make, iv_btn_make and
      // tv_btn_make. The layout must keep all three IDs.
      id = R.id.fl_btn_make;
      FrameLayout flBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (flBtnMake == null) {
        break missingId;
      }

      id = R.id.iv_btn_make;
      ImageView ivBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMake == null) {
        break missingId;
      }

      id = R.id.tv_btn_make;
      TextView tvBtnMake = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMake == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned views, so every argument is non-null.
      // A root that is not a FrameLayout fails at this cast.
      return new FragmentFaceDetailBinding((FrameLayout) rootView, cvvVideo, ivCover, ivBack, llUserInfo, ivAvatar, tvNickname, ivCollect, ivIconAd, clDualFaceContainer, ivDualFaceExample0, ivDualFaceReplaceIcon0, ivDualFaceUser0, lavDualFaceUser0, ivDualFaceExample1, ivDualFaceReplaceIcon1, ivDualFaceUser1, lavDualFaceUser1, nsvSelectedFaceContainer, rvSelectedMaterial, llFaceListManage, ivRemove, tvMakeGuideTip, flBtnMake, ivBtnMake, tvBtnMake);
    }
    // For example, if every view up to and including iv_dual_face_user0 is present but
    // lav_dual_face_user0 is not, id is R.id.lav_dual_face_user0 when this runs. The remaining ten
    // lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, such as
    // com.quaronia.finevideo:id/lav_dual_face_user0.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
