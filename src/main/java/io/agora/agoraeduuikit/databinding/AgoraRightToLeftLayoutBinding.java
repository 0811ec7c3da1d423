/*
 * Binds the right-to-left panel layout, a RelativeLayout root that holds one required close
 * ImageView. inflate builds the tree and bind checks that single child. The root is exposed twice,
 * through getRoot and through rightToLeftLayout.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraRightToLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is required; bind fails if the layout has no view with id mycloud_file_help_close.
   */
  @NonNull
  public final ImageView mycloudFileHelpClose;

  @NonNull
  public final RelativeLayout rightToLeftLayout;

  private AgoraRightToLeftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mycloudFileHelpClose, @NonNull RelativeLayout rightToLeftLayout) {
    this.rootView = rootView;
    this.mycloudFileHelpClose = mycloudFileHelpClose;
    this.rightToLeftLayout = rightToLeftLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraRightToLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraRightToLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_right_to_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraRightToLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mycloud_file_help_close;
      ImageView mycloudFileHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (mycloudFileHelpClose == null) {
        break missingId;
      }

      // The root layout itself is the right-to-left layout.
      RelativeLayout rightToLeftLayout = (RelativeLayout) rootView;

      // Both arguments are the same cast root, so getRoot() and rightToLeftLayout are one object.
      // A root that is not a RelativeLayout fails at the cast, before construction.
      return new AgoraRightToLeftLayoutBinding(rightToLeftLayout, mycloudFileHelpClose,
          rightToLeftLayout);
    }
    // Only one lookup can fail, so id here is always R.id.mycloud_file_help_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
