/*
 * Wraps the progress_dialog layout: a RelativeLayout root with a nested RelativeLayout boxInfo, a
 * ProgressBar psgBar and a TextView txtInfo. inflate produces the view tree and bind resolves the
 * three children by id, returning a binding only when all of them exist; ProgressDialog1 inflates
 * the same layout by id but looks up txt_info itself with findViewById.
 */
package cn.pk.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxInfo;

  @NonNull
  public final ProgressBar psgBar;

  @NonNull
  public final TextView txtInfo;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxInfo, @NonNull ProgressBar psgBar, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxInfo = boxInfo;
    this.psgBar = psgBar;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent may be null only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // boxInfo, psgBar and txtInfo are looked up in that order below the root; the first null
    // breaks out with id naming it, so a missing progress bar gives a message ending in psgBar.
    // The root must be a RelativeLayout, or the cast at the return fails.
    missingId: {
      id = R.id.box_info;
      RelativeLayout boxInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.psgBar;
      ProgressBar psgBar = ViewBindings.findChildViewById(rootView, id);
      if (psgBar == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new ProgressDialogBinding((RelativeLayout) rootView, boxInfo, psgBar, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
