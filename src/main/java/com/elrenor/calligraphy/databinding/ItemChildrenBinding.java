/*
 * Gives typed access to a children item inside a CardView: a record button plus title, index and
 * current text views. A caller inflates the layout with one of the inflate methods, or passes an
 * inflated view straight to bind. bind resolves the four children by ID in a fixed order and
 * builds the binding only when all four exist. Otherwise it throws an exception naming the first
 * absent one.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemChildrenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChildrenRecord;

  @NonNull
  public final TextView tvChildrenCurrent;

  @NonNull
  public final TextView tvChildrenIndex;

  @NonNull
  public final TextView tvChildrenTitle;

  /**
   * Private, so every instance has passed bind's null checks. It only stores the four child
   * references and the root card.
   */
  private ItemChildrenBinding(@NonNull CardView rootView, @NonNull Button btnChildrenRecord,
      @NonNull TextView tvChildrenCurrent, @NonNull TextView tvChildrenIndex,
      @NonNull TextView tvChildrenTitle) {
    this.rootView = rootView;
    this.btnChildrenRecord = btnChildrenRecord;
    this.tvChildrenCurrent = tvChildrenCurrent;
    this.tvChildrenIndex = tvChildrenIndex;
    this.tvChildrenTitle = tvChildrenTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the card itself. A true attachToParent adds
   * the card by hand afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface here, after any attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ItemChildrenBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.btn_children_record;
      Button btnChildrenRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenRecord == null) {
        break missingId;
      }

      id = R.id.tv_children_current;
      TextView tvChildrenCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenCurrent == null) {
        break missingId;
      }

      id = R.id.tv_children_index;
      TextView tvChildrenIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenIndex == null) {
        break missingId;
      }

      id = R.id.tv_children_title;
      TextView tvChildrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenTitle == null) {
        break missingId;
      }

      // All four lookups returned non-null views here, so every field of the binding is set.
      return new ItemChildrenBinding((CardView) rootView, btnChildrenRecord, tvChildrenCurrent,
          tvChildrenIndex, tvChildrenTitle);
    }
    // The numeric ID is converted to a resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
