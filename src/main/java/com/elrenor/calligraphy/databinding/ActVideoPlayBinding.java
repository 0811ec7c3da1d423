/*
 * Gives typed access to the single NormalGSYVideoPlayer of the act_video_play layout and to its
 * LinearLayout root. inflate builds the tree and bind looks up the player, so an instance always
 * holds both.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.extend.NormalGSYVideoPlayer;
import com.elrenor.calligraphy.R;

/**
 * Views of act_video_play that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalGSYVideoPlayer gsyVideoPlayer;

  private ActVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull NormalGSYVideoPlayer gsyVideoPlayer) {
    this.rootView = rootView;
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout itself; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of the block other than the return is a missing
    // gsy_video_player, which id then names.
    missingId: {
      id = R.id.gsy_video_player;
      NormalGSYVideoPlayer gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the player
      // was found.
      return new ActVideoPlayBinding((LinearLayout) rootView, gsyVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
