/*
 * Binds an image item layout: a FrameLayout root holding a rounded image and a duration label
 * typed as MediumBoldTextView. The inflate overloads inflate the layout and delegate to bind,
 * which looks up both children by ID. A missing child stops binding with an exception that names
 * it, so the returned object always has both references set.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.elrenor.calligraphy.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView itemIvImage;

  @NonNull
  public final MediumBoldTextView tvDuration;

  /**
   * Called only from bind once both views were found; it stores the references without further
   * checks.
   */
  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView itemIvImage,
      @NonNull MediumBoldTextView tvDuration) {
    this.rootView = rootView;
    this.itemIvImage = itemIvImage;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the item layout as the root. A true attachToParent
   * then adds it to parent manually, which throws NullPointerException when parent is null.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups leave this block early, with id still holding the ID that was not found.
    missingId: {
      id = R.id.item_iv_image;
      RoundImageView itemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumBoldTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemImageBinding((FrameLayout) rootView, itemIvImage, tvDuration);
    }
    // Turns the failing ID into its resource name for the message of the exception that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
