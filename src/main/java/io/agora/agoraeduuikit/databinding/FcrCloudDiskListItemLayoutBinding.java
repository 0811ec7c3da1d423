/*
 * Binds one row of the cloud-disk file list. inflate builds the row from its layout, and bind
 * resolves seven required children under a ConstraintLayout root. bind returns a binding holding
 * all of them or throws, naming the first missing id. Instances hold only view references and
 * share no state.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout percentLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ImageView progressFileBar;

  @NonNull
  public final TextView stateText;

  /**
   * This constructor is private, and only bind calls it, after all seven lookups succeed, so no
   * field is null.
   */
  private FcrCloudDiskListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkbox, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull LinearLayout percentLayout,
      @NonNull TextView percentText, @NonNull ImageView progressFileBar,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.percentLayout = percentLayout;
    this.percentText = percentText;
    this.progressFileBar = progressFileBar;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no parent layout params at inflation. For a row placed in a
    // list, the three-argument form with the list as parent keeps the width and height from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself rather than the parent. addView
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Lookups run in order from checkbox to state_text, and the first null breaks out. A layout
    // missing both icon and name therefore reports only icon.
    missingId: {
      id = R.id.checkbox;
      // Each result is cast to the field's declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progress_file_bar;
      ImageView progressFileBar = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBar == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails even after every child was
      // found.
      return new FcrCloudDiskListItemLayoutBinding((ConstraintLayout) rootView, checkbox, icon,
          name, percentLayout, percentText, progressFileBar, stateText);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a "package:type/entry"
    // string, for example one ending in id/state_text when only the state text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
