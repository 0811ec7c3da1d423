/*
 * Binds the popup_more layout to seven typed TextView fields under a LinearLayout root. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind; both routes end in bind. bind looks up the seven ids one after another and builds the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find. The fields are final, so a binding always points at the views of the one tree
 * it was built from.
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

public final class PopupMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. The caller adds this LinearLayout to a popup or window to show the bound
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUpdate;

  private PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvClear, @NonNull TextView tvExit, @NonNull TextView tvFeedback,
      @NonNull TextView tvPersonInfo, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvCancelAccount = tvCancelAccount;
    this.tvClear = tvClear;
    this.tvExit = tvExit;
    this.tvFeedback = tvFeedback;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. The caller sets
    // or receives them when it attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the return value as the layout root,
    // so bind gets that root rather than the parent.
    View root = inflater.inflate(R.layout.popup_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in this fixed order, tv_cancel_account through tv_update, and the
      // first one not found is the one reported.
      id = R.id.tv_cancel_account;
      // The generic return is assigned to TextView, so a view with this id that is not a TextView
      // throws ClassCastException here instead of reaching the missing-id path.
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root type throws
      // ClassCastException at this point.
      return new PopupMoreBinding((LinearLayout) rootView, tvCancelAccount, tvClear, tvExit,
          tvFeedback, tvPersonInfo, tvPrivacyPolicy, tvUpdate);
    }
    // getResourceName turns the int id into a package:id/name string. For example, a missing
    // tv_exit, with the two earlier ids found, gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
