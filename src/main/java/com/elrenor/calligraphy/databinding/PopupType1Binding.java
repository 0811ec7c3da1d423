/*
 * Binds the popup_type1 layout, whose root is a ConstraintLayout holding one required
 * RecyclerView. Both inflate overloads build the view tree from the layout and hand its root to
 * bind. bind resolves the RecyclerView by id and fails with the id's name if it is absent. The
 * root is exposed twice: through getRoot and through the public viewConstraintLayout field.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class PopupType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the same object as rootView, set from the root itself in bind, not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupType1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root even when a parent is given for layout params, so bind
    // always receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_type1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupType1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // This is the only child lookup. A root without this id, or a root that is not a ViewGroup,
      // leads straight to the NullPointerException below.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // below rootView. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) rootView;

      return new PopupType1Binding((ConstraintLayout) rootView, recyclerview,
          viewConstraintLayout);
    }
    // With only one lookup, the message always names recyclerview in package:id/recyclerview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
