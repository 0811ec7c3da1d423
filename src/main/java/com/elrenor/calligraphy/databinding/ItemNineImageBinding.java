/*
 * Holds the inflated layout for one image slot: a FrameLayout root with an add area, a delete
 * icon, the image itself and a duration label. inflate produces the view tree and hands it to
 * bind. bind looks up the four children by id in declaration order and only then builds the
 * holder. If any child is missing, construction never happens and a NullPointerException carries
 * that child's resource name.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.elrenor.calligraphy.R;

public final class ItemNineImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemNineIvAdd;

  @NonNull
  public final ImageView itemNineIvDelete;

  @NonNull
  public final RoundImageView itemNineIvImage;

  @NonNull
  public final MediumBoldTextView tvDuration;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ItemNineImageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemNineIvAdd, @NonNull ImageView itemNineIvDelete,
      @NonNull RoundImageView itemNineIvImage, @NonNull MediumBoldTextView tvDuration) {
    this.rootView = rootView;
    this.itemNineIvAdd = itemNineIvAdd;
    this.itemNineIvDelete = itemNineIvDelete;
    this.itemNineIvImage = itemNineIvImage;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; when attachment is requested it is a separate addView
   * on the non-null parent, after which bind runs on the same root.
   */
  @NonNull
  public static ItemNineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_nine_iv_add;
      LinearLayout itemNineIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemNineIvAdd == null) {
        break missingId;
      }

      id = R.id.item_nine_iv_delete;
      ImageView itemNineIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemNineIvDelete == null) {
        break missingId;
      }

      id = R.id.item_nine_iv_image;
      RoundImageView itemNineIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNineIvImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumBoldTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all four
      // children were found.
      return new ItemNineImageBinding((FrameLayout) rootView, itemNineIvAdd, itemNineIvDelete,
          itemNineIvImage, tvDuration);
    }
    // For example, with item_nine_iv_add and item_nine_iv_delete present but item_nine_iv_image
    // absent, id is left at R.id.item_nine_iv_image and tv_duration is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
