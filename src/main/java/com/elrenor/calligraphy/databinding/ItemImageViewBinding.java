/*
 * Wraps an item layout whose LinearLayout root holds a single ImageView. inflate produces the root
 * and passes it to bind. bind fails with an exception naming iv_item_view when that child is
 * absent, so any returned binding has a non-null image view.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemView;

  /**
   * Reached only from bind after iv_item_view was found.
   */
  private ItemImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemView) {
    this.rootView = rootView;
    this.ivItemView = ivItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind receives the LinearLayout root. It is then added to
   * parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_view;
      ImageView ivItemView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemView == null) {
        break missingId;
      }

      return new ItemImageViewBinding((LinearLayout) rootView, ivItemView);
    }
    // Converts the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
