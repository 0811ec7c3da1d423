/*
 * Binds an image-comment card: a CardView root containing a title text and a LinearLayout of
 * images. Inflation goes through the inflate overloads into bind, or a caller binds an existing
 * view directly. bind requires both children and throws, naming the first missing ID, before any
 * binding is created.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemImageCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as a LinearLayout, so the binding places no limit on the number or kind of children
   * added to it.
   */
  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView tvTitle;

  private ItemImageCommentBinding(@NonNull CardView rootView, @NonNull LinearLayout llImages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llImages = llImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the card itself because attach is always false here. When attachToParent
   * is true the card is added manually, so parent must then be non-null.
   */
  @NonNull
  public static ItemImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks here, with id recording the ID of the view that was absent.
    missingId: {
      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemImageCommentBinding((CardView) rootView, llImages, tvTitle);
    }
    // Builds the exception message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
