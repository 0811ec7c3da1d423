/*
 * Binds the character-comment card layout: a CardView root holding a title text and a comment
 * text. Callers inflate through either inflate overload or call bind on an existing view. bind
 * looks up both text views by ID and throws on the first one it cannot find, so a binding never
 * carries a null view.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemCharactersCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCommentContext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after both text views were found. The constructor stores the
   * references and nothing else.
   */
  private ItemCharactersCommentBinding(@NonNull CardView rootView,
      @NonNull TextView tvCommentContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommentContext = tvCommentContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharactersCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so bind always receives the card and not the
   * parent. With attachToParent true the card is added manually, which needs a non-null parent.
   */
  @NonNull
  public static ItemCharactersCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_characters_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharactersCommentBinding bind(@NonNull View rootView) {
    int id;
    // Used as a single exit for every failed lookup, with id holding the failing ID at the moment
    // of the break.
    missingId: {
      id = R.id.tv_comment_context;
      TextView tvCommentContext = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView here; a root of any other type throws ClassCastException even
      // though both children were found.
      return new ItemCharactersCommentBinding((CardView) rootView, tvCommentContext, tvTitle);
    }
    // getResourceName converts the ID that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
