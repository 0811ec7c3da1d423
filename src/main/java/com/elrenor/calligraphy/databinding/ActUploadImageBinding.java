/*
 * Gives typed access to the NineGridView image container, back image and upload text of the
 * act_upload_image layout, under a LinearLayout root. Callers either use inflate, which builds the
 * tree and calls bind, or call bind on an existing tree. bind checks for each view in turn and
 * builds the instance only when all three are found.
 */
package com.elrenor.calligraphy.databinding;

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

import com.elrenor.calligraphy.ui.view.NineGridView;
import com.elrenor.calligraphy.R;

/**
 * Views of act_upload_image that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView imageContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvUpload;

  private ActUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridView imageContainer, @NonNull ImageView ivBack, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivBack = ivBack;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns parent when it attaches, so inflating detached and adding afterwards
    // gives bind the layout's own root.
    View root = inflater.inflate(R.layout.act_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // The order is image_container, iv_back, tv_upload; the first absent one is the one named in
    // the exception.
    missingId: {
      id = R.id.image_container;
      // Only a NineGridView or a subclass under image_container passes; any other class throws
      // ClassCastException at this assignment.
      NineGridView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a missing view is reported even when the root
      // is not a LinearLayout.
      return new ActUploadImageBinding((LinearLayout) rootView, imageContainer, ivBack, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
