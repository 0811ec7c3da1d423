/*
 * Typed holder for the act_cancel_account layout. inflate builds the view tree and hands it to
 * bind, which looks up each child with an id and returns a holder that keeps the root and those
 * views, reachable through getRoot and the public fields.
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
 * Views of act_cancel_account that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attachToParent is true, so root is the
    // layout's own root and not the parent. bind can then cast it.
    View root = inflater.inflate(R.layout.act_cancel_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is the only attach
      // step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works like a goto: a failed lookup breaks out while id still holds the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; calling bind on any other kind of view
      // throws ClassCastException.
      return new ActCancelAccountBinding((LinearLayout) rootView, tvBack);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
