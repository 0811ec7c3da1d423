/*
 * Binds the picture-item layout: a LinearLayout root holding a card, an add frame, an image, an
 * add icon and a name label. bind searches the children by id in order and reuses the root itself
 * for the lin field. It constructs the holder only after every search succeeds. A missing child
 * ends the search with a NullPointerException whose message holds that child's resource name.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.elrenor.calligraphy.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fragmentAdd;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child search.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvName;

  private ItemPicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout fragmentAdd, @NonNull RoundImageView img, @NonNull ImageView imgAdd,
      @NonNull LinearLayout lin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fragmentAdd = fragmentAdd;
    this.img = img;
    this.imgAdd = imgAdd;
    this.lin = lin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional and otherwise only feeds layout params to inflation, but it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_add;
      FrameLayout fragmentAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdd == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself is the lin view. If tv_name is
      // then missing, id already holds R.id.tv_name and the error names it correctly. A root that
      // is not a LinearLayout throws ClassCastException at this line.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPicBinding((LinearLayout) rootView, cardView, fragmentAdd, img, imgAdd, lin,
          tvName);
    }
    // Reached only through a break, when id holds the first id in order whose search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
