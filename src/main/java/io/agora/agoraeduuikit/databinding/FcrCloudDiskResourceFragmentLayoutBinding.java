/*
 * Gathers the children of the cloud disk resource layout into typed fields, so callers reach each
 * one without repeated lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind finds twenty-two children by id, checks each for null, and passes them with the root
 * to the private constructor. bind can also be called directly on a root inflated elsewhere. Once
 * built, the object only holds these references and returns the root from getRoot; it keeps no
 * other state.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskResourceFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final CardView clouldBottomLayout;

  @NonNull
  public final AppCompatTextView curTitle;

  /**
   * header, line0, line1, searchBg and view0 are held as plain View, so only base View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout myClouldBottomeLayout;

  @NonNull
  public final LinearLayout myClouldDeleteLayout;

  @NonNull
  public final LinearLayout myClouldUploadFileLayout;

  @NonNull
  public final LinearLayout myClouldUploadImgLayout;

  @NonNull
  public final ImageView mycloudHelpImg;

  /**
   * Held as an ImageView rather than a progress widget, so any progress shown through it goes
   * through image methods, not a progress API.
   */
  @NonNull
  public final ImageView progressFileBar;

  @NonNull
  public final LinearLayout progressFileBarLayout;

  @NonNull
  public final ImageView progressImgBar;

  @NonNull
  public final LinearLayout progressImgBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshImg;

  @NonNull
  public final View searchBg;

  @NonNull
  public final AppCompatEditText searchEd;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final View view0;

  private FcrCloudDiskResourceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull AppCompatImageView clearImg,
      @NonNull CardView clouldBottomLayout, @NonNull AppCompatTextView curTitle,
      @NonNull View header, @NonNull View line0, @NonNull View line1,
      @NonNull LinearLayout myClouldBottomeLayout, @NonNull LinearLayout myClouldDeleteLayout,
      @NonNull LinearLayout myClouldUploadFileLayout, @NonNull LinearLayout myClouldUploadImgLayout,
      @NonNull ImageView mycloudHelpImg, @NonNull ImageView progressFileBar,
      @NonNull LinearLayout progressFileBarLayout, @NonNull ImageView progressImgBar,
      @NonNull LinearLayout progressImgBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refreshImg, @NonNull View searchBg,
      @NonNull AppCompatEditText searchEd, @NonNull AppCompatImageView searchImg,
      @NonNull View view0) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.clearImg = clearImg;
    this.clouldBottomLayout = clouldBottomLayout;
    this.curTitle = curTitle;
    this.header = header;
    this.line0 = line0;
    this.line1 = line1;
    this.myClouldBottomeLayout = myClouldBottomeLayout;
    this.myClouldDeleteLayout = myClouldDeleteLayout;
    this.myClouldUploadFileLayout = myClouldUploadFileLayout;
    this.myClouldUploadImgLayout = myClouldUploadImgLayout;
    this.mycloudHelpImg = mycloudHelpImg;
    this.progressFileBar = progressFileBar;
    this.progressFileBarLayout = progressFileBarLayout;
    this.progressImgBar = progressImgBar;
    this.progressImgBarLayout = progressImgBarLayout;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchBg = searchBg;
    this.searchEd = searchEd;
    this.searchImg = searchImg;
    this.view0 = view0;
  }

  /**
   * Returns the same view that was passed to bind, the top of the tree that every field points
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * three-argument form applies them when a parent is known.
   */
  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns parent
    // instead of the layout root, and bind must run on the layout's own root.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_resource_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null here or addView throws a
    // NullPointerException; passing parent to inflate above still lets its layout params shape the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The final cast to ConstraintLayout means a root
   * of another class throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both clear_img and
    // search_ed were absent, only clear_img would be reported.
    missingId: {
      id = R.id.centerLayout;
      // The result type is inferred from the variable. A view of the wrong class under this id
      // therefore fails with ClassCastException at the assignment, not with null.
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clear_img;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.clould_bottom_layout;
      CardView clouldBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clouldBottomLayout == null) {
        break missingId;
      }

      id = R.id.cur_title;
      AppCompatTextView curTitle = ViewBindings.findChildViewById(rootView, id);
      if (curTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.my_clould_bottome_layout;
      LinearLayout myClouldBottomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldBottomeLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_delete_layout;
      LinearLayout myClouldDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldDeleteLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_upload_file_layout;
      LinearLayout myClouldUploadFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldUploadFileLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_upload_img_layout;
      LinearLayout myClouldUploadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldUploadImgLayout == null) {
        break missingId;
      }

      id = R.id.mycloud_help_img;
      ImageView mycloudHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (mycloudHelpImg == null) {
        break missingId;
      }

      id = R.id.progress_file_bar;
      ImageView progressFileBar = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBar == null) {
        break missingId;
      }

      id = R.id.progress_file_bar_layout;
      LinearLayout progressFileBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_img_bar;
      ImageView progressImgBar = ViewBindings.findChildViewById(rootView, id);
      if (progressImgBar == null) {
        break missingId;
      }

      id = R.id.progress_img_bar_layout;
      LinearLayout progressImgBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressImgBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      AppCompatImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_ed;
      AppCompatEditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_img;
      AppCompatImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new FcrCloudDiskResourceFragmentLayoutBinding((ConstraintLayout) rootView, centerLayout,
          clearImg, clouldBottomLayout, curTitle, header, line0, line1, myClouldBottomeLayout,
          myClouldDeleteLayout, myClouldUploadFileLayout, myClouldUploadImgLayout, mycloudHelpImg,
          progressFileBar, progressFileBarLayout, progressImgBar, progressImgBarLayout, recyclerView,
          refreshImg, searchBg, searchEd, searchImg, view0);
    }
    // id still holds the constant of the lookup that failed, so getResourceName turns it into the
    // full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required child fails here at bind time, instead of leaving a null in a
    // field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
