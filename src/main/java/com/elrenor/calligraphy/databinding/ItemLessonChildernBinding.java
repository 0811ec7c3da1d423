/*
 * Binds a lesson-children item: a LinearLayout root holding a title TextView and a RecyclerView
 * stored under the name lessonTitle. Callers inflate through the overloads or call bind on an
 * existing view. bind looks up both children and throws, naming the first one missing, so the
 * binding is built only with both present.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

public final class ItemLessonChildernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field holds a RecyclerView, matched by the lessonTitle ID. The text
   * view for the title is tvLessonTitle.
   */
  @NonNull
  public final RecyclerView lessonTitle;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Private, so every instance comes from bind with both children already checked for null.
   */
  private ItemLessonChildernBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lessonTitle, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.lessonTitle = lessonTitle;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonChildernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the result is the LinearLayout root and not the parent.
   * The view is then added by hand when attachToParent is true, which fails with
   * NullPointerException for a null parent.
   */
  @NonNull
  public static ItemLessonChildernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_childern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonChildernBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, with id set to the ID that was not found.
    missingId: {
      id = R.id.lessonTitle;
      RecyclerView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      return new ItemLessonChildernBinding((LinearLayout) rootView, lessonTitle, tvLessonTitle);
    }
    // Resolves the failing ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
