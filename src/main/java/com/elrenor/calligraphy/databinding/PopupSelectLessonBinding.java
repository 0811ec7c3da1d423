/*
 * Binds the popup_select_lesson layout, exposing three LinearLayouts and four TextViews as typed
 * fields over a LinearLayout root. The inflate overloads build the view tree from the layout and
 * forward its root to bind. bind can also be given a root inflated by other code. bind looks up
 * all seven ids in a fixed order and constructs the binding only after each lookup succeeds. A
 * missing view ends the method with a NullPointerException that names the id.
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

public final class PopupSelectLessonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container fields are bound like the TextViews: they must exist as descendants of the root,
   * and their declared LinearLayout type must match the view found.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutSelC;

  @NonNull
  public final LinearLayout layoutSelProject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelC;

  @NonNull
  public final TextView tvSelProject;

  @NonNull
  public final TextView tvSure;

  private PopupSelectLessonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layoutSelC, @NonNull LinearLayout layoutSelProject,
      @NonNull TextView tvCancel, @NonNull TextView tvSelC, @NonNull TextView tvSelProject,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layoutSelC = layoutSelC;
    this.layoutSelProject = layoutSelProject;
    this.tvCancel = tvCancel;
    this.tvSelC = tvSelC;
    this.tvSelProject = tvSelProject;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller attaches it, for
    // example as a popup's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while the method
    // still returns the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.popup_select_lesson, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The three containers are looked up before the four TextViews, so when both kinds are
      // missing the error names a container id.
      id = R.id.layout1;
      // The search covers rootView's children and their subtrees, never rootView itself, so the
      // root cannot satisfy any of these ids.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_sel_c;
      LinearLayout layoutSelC = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelC == null) {
        break missingId;
      }

      id = R.id.layout_sel_project;
      LinearLayout layoutSelProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelProject == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sel_c;
      TextView tvSelC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelC == null) {
        break missingId;
      }

      id = R.id.tv_sel_project;
      TextView tvSelProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelProject == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root element is some other
      // type.
      return new PopupSelectLessonBinding((LinearLayout) rootView, layout1, layoutSelC,
          layoutSelProject, tvCancel, tvSelC, tvSelProject, tvSure);
    }
    // For example, if layout_sel_c is absent but layout1 is present, the thrown message names
    // layout_sel_c in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
