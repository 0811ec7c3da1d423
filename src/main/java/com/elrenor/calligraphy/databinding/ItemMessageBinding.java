/*
 * Wraps one inflated message-row layout and holds direct references to its five required child
 * views, so callers avoid repeated id lookups. Both inflate overloads lead into bind. bind
 * resolves every child by id in a fixed order and builds the immutable holder only when all five
 * are present. The first missing child stops the search and raises a NullPointerException naming
 * that id, so a layout that drops or renames a view fails at bind time rather than when the view
 * is first used.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view3;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageDel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvHead, @NonNull TextView tvMessage,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.tvCreateTime = tvCreateTime;
    this.tvHead = tvHead;
    this.tvMessage = tvMessage;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, then adds the root
   * explicitly; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, imageDel, tvCreateTime, tvHead,
          tvMessage, view3);
    }
    // Reached only through a break: for example, if image_del and tv_createTime were found but
    // tv_head is absent, id equals R.id.tv_head and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
