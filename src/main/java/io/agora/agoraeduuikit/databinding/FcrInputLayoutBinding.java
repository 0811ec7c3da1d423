/*
 * Gathers the views of the text input layout into typed fields: the edit box, send button, emoji
 * grid, face toggles, menu frame and input counter. inflate reads the layout and passes its root
 * to bind. bind looks up each child by id, stops at the first missing one, and otherwise hands
 * them all to the private constructor. The root is a RelativeLayout and is stored twice, as
 * rootView and as inputRoot.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final GridView emojiGrid;

  @NonNull
  public final AppCompatImageView faceChecked;

  @NonNull
  public final AppCompatImageView faceNormal;

  @NonNull
  public final RelativeLayout faceView;

  /**
   * Refers to the root view itself, not a separate child; bind assigns it from rootView without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout inputRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout layoutMenu;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInputCount;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private FcrInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull AppCompatTextView btnSend,
      @NonNull AppCompatEditText editContent, @NonNull GridView emojiGrid,
      @NonNull AppCompatImageView faceChecked, @NonNull AppCompatImageView faceNormal,
      @NonNull RelativeLayout faceView, @NonNull RelativeLayout inputRoot,
      @NonNull AppCompatImageView ivImage, @NonNull FrameLayout layoutMenu, @NonNull View line,
      @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnSend = btnSend;
    this.editContent = editContent;
    this.emojiGrid = emojiGrid;
    this.faceChecked = faceChecked;
    this.faceNormal = faceNormal;
    this.faceView = faceView;
    this.inputRoot = inputRoot;
    this.ivImage = ivImage;
    this.layoutMenu = layoutMenu;
    this.line = line;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own root and not parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fcr_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_content;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_grid;
      GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      id = R.id.face_checked;
      AppCompatImageView faceChecked = ViewBindings.findChildViewById(rootView, id);
      if (faceChecked == null) {
        break missingId;
      }

      id = R.id.face_normal;
      AppCompatImageView faceNormal = ViewBindings.findChildViewById(rootView, id);
      if (faceNormal == null) {
        break missingId;
      }

      id = R.id.face_view;
      RelativeLayout faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so it needs no null check. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining ids are
      // checked.
      RelativeLayout inputRoot = (RelativeLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      FrameLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // Reached only after all eleven searched children were found; the rootView and inputRoot
      // arguments are the same object.
      return new FcrInputLayoutBinding((RelativeLayout) rootView, bottomRoot, btnSend, editContent,
          emojiGrid, faceChecked, faceNormal, faceView, inputRoot, ivImage, layoutMenu, line,
          tvInputCount);
    }
    // Names only the first missing id in lookup order. For example, with emoji_grid and
    // tv_input_count both absent, the message names emoji_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
