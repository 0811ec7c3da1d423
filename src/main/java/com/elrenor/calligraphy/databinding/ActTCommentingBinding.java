/*
 * Gives typed access to the audio play image, the NormalGSYVideoPlayer and the lin_play container
 * of the act_t_commenting layout, under a LinearLayout root. inflate creates the tree and bind
 * fills the fields through the private constructor. getRoot and the three views are therefore
 * fixed when the instance is built.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.extend.NormalGSYVideoPlayer;
import com.elrenor.calligraphy.R;

/**
 * Views of act_t_commenting that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActTCommentingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  /**
   * Typed as NormalGSYVideoPlayer, so bind accepts only a view of that class or a subclass under
   * gsy_video_player.
   */
  @NonNull
  public final NormalGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final LinearLayout linPlay;

  private ActTCommentingBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioPlayIv,
      @NonNull NormalGSYVideoPlayer gsyVideoPlayer, @NonNull LinearLayout linPlay) {
    this.rootView = rootView;
    this.audioPlayIv = audioPlayIv;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.linPlay = linPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTCommentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTCommentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the inflated layout
    // rather than at parent.
    View root = inflater.inflate(R.layout.act_t_commenting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTCommentingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.gsy_video_player;
      NormalGSYVideoPlayer gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.lin_play;
      LinearLayout linPlay = ViewBindings.findChildViewById(rootView, id);
      if (linPlay == null) {
        break missingId;
      }

      return new ActTCommentingBinding((LinearLayout) rootView, audioPlayIv, gsyVideoPlayer,
          linPlay);
    }
    // getResourceName gives the name in package:type/entry form, so a missing lin_play yields a
    // message ending in id/lin_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
