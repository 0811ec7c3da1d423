/*
 * Binds the voice-comment item: a CardView root with a LinearLayout voice area and a title label.
 * bind searches the voice area and then the title by id. It either returns a holder with both
 * views or throws a NullPointerException naming the first one missing.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemVoiceCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the view with
   * this id is another type.
   */
  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvTitle;

  private ItemVoiceCommentBinding(@NonNull CardView rootView, @NonNull LinearLayout llVoice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llVoice = llVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks to the error path with id naming that search.
    missingId: {
      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both searches succeed; the root must be a CardView for this cast.
      return new ItemVoiceCommentBinding((CardView) rootView, llVoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
