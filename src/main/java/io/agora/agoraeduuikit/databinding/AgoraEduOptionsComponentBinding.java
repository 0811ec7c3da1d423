/*
 * Gives typed access to the views of the options panel layout. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and either wraps all of them in one
 * immutable binding or throws, naming the first id it could not find. Callers then read the public
 * final fields or getRoot.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.options.AgoraEduHandComponent;
import com.agora.edu.component.options.AgoraEduWhiteboardOptionsComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionItemAsking;

  @NonNull
  public final AppCompatImageView optionItemChat;

  @NonNull
  public final AppCompatTextView optionItemChatNews;

  /**
   * This is a custom view type rather than a plain image view. bind casts whatever view carries
   * this id to that class, so the layout must declare this class for the id or a
   * ClassCastException follows.
   */
  @NonNull
  public final AgoraEduHandComponent optionItemHandup;

  @NonNull
  public final AppCompatImageView optionItemLine;

  @NonNull
  public final AppCompatImageView optionItemOpenBoard;

  @NonNull
  public final AppCompatImageView optionItemRoster;

  @NonNull
  public final AppCompatImageView optionItemSetting;

  @NonNull
  public final AppCompatImageView optionItemToolbox;

  @NonNull
  public final AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool;

  /**
   * This constructor is private, and only bind calls it, after all ten lookups succeed, so every
   * field is non-null.
   */
  private AgoraEduOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemAsking, @NonNull AppCompatImageView optionItemChat,
      @NonNull AppCompatTextView optionItemChatNews,
      @NonNull AgoraEduHandComponent optionItemHandup, @NonNull AppCompatImageView optionItemLine,
      @NonNull AppCompatImageView optionItemOpenBoard,
      @NonNull AppCompatImageView optionItemRoster,
      @NonNull AppCompatImageView optionItemSetting, @NonNull AppCompatImageView optionItemToolbox,
      @NonNull AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool) {
    this.rootView = rootView;
    this.optionItemAsking = optionItemAsking;
    this.optionItemChat = optionItemChat;
    this.optionItemChatNews = optionItemChatNews;
    this.optionItemHandup = optionItemHandup;
    this.optionItemLine = optionItemLine;
    this.optionItemOpenBoard = optionItemOpenBoard;
    this.optionItemRoster = optionItemRoster;
    this.optionItemSetting = optionItemSetting;
    this.optionItemToolbox = optionItemToolbox;
    this.optionItemWhiteboardTool = optionItemWhiteboardTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The addView call
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agora_edu_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children on the new tree; if the layout lacks any required id, this throws
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding that lookup's id. Reaching the return means all ten views were found.
    missingId: {
      id = R.id.option_item_asking;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view of another class under this id raises ClassCastException
      // instead of the missing-view error.
      AppCompatImageView optionItemAsking = ViewBindings.findChildViewById(rootView, id);
      if (optionItemAsking == null) {
        break missingId;
      }

      id = R.id.option_item_chat;
      AppCompatImageView optionItemChat = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChat == null) {
        break missingId;
      }

      id = R.id.option_item_chat_news;
      AppCompatTextView optionItemChatNews = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChatNews == null) {
        break missingId;
      }

      id = R.id.option_item_handup;
      AgoraEduHandComponent optionItemHandup = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHandup == null) {
        break missingId;
      }

      id = R.id.option_item_line;
      AppCompatImageView optionItemLine = ViewBindings.findChildViewById(rootView, id);
      if (optionItemLine == null) {
        break missingId;
      }

      id = R.id.option_item_open_board;
      AppCompatImageView optionItemOpenBoard = ViewBindings.findChildViewById(rootView, id);
      if (optionItemOpenBoard == null) {
        break missingId;
      }

      id = R.id.option_item_roster;
      AppCompatImageView optionItemRoster = ViewBindings.findChildViewById(rootView, id);
      if (optionItemRoster == null) {
        break missingId;
      }

      id = R.id.option_item_setting;
      AppCompatImageView optionItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionItemSetting == null) {
        break missingId;
      }

      id = R.id.option_item_toolbox;
      AppCompatImageView optionItemToolbox = ViewBindings.findChildViewById(rootView, id);
      if (optionItemToolbox == null) {
        break missingId;
      }

      id = R.id.option_item_whiteboard_tool;
      AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWhiteboardTool == null) {
        break missingId;
      }

      // Casting rootView also requires the layout's root element to be a LinearLayout.
      return new AgoraEduOptionsComponentBinding((LinearLayout) rootView, optionItemAsking,
          optionItemChat, optionItemChatNews, optionItemHandup, optionItemLine, optionItemOpenBoard,
          optionItemRoster, optionItemSetting, optionItemToolbox, optionItemWhiteboardTool);
    }
    // For example, if option_item_chat is absent, the asking lookup passes, id becomes
    // R.id.option_item_chat, and the null result breaks out. getResourceName then gives a
    // "package:id/option_item_chat" name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
