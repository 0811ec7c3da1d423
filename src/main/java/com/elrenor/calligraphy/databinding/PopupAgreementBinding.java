/*
 * Wraps the views of the popup_agreement layout so that callers reach its four TextViews as typed
 * fields instead of looking each one up by id. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves every required child before it builds the object, so a binding holds either all four
 * references or is never created.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

/**
 * 用户协议弹窗
 */
public final class PopupAgreementBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as the layout's
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTop;

  private PopupAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvAgreeTitle = tvAgreeTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout params and the call returns the
    // layout's own root, which is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.popup_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_agree_title;
      // findChildViewById searches the children of rootView but not rootView itself, and it
      // returns null for every id when rootView is not a ViewGroup.
      TextView tvAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // after all four children were found.
      return new PopupAgreementBinding((LinearLayout) rootView, tvAgreeTitle, tvCancel, tvSure,
          tvTop);
    }
    // For example, with tv_cancel absent the checks stop there, so the message shows the
    // package:id/tv_cancel style name even if tv_sure is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
