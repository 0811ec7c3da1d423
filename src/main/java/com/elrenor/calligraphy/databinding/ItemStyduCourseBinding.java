/*
 * Binds a course card layout with a CardView root, a rounded image and four text labels. bind
 * looks each child up by id in order and builds the holder only when every lookup succeeds.
 * Otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException. Each bind returns a fresh holder whose fields stay fixed for its lifetime.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.elrenor.calligraphy.R;

public final class ItemStyduCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Uses the same R.id.imageView4 id as the study-center course binding; bind only ever searches
   * the root it is given.
   */
  @NonNull
  public final RoundImageView imageView4;

  @NonNull
  public final TextView tvAllWork;

  @NonNull
  public final TextView tvFinishWork;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLessonName;

  private ItemStyduCourseBinding(@NonNull CardView rootView, @NonNull RoundImageView imageView4,
      @NonNull TextView tvAllWork, @NonNull TextView tvFinishWork, @NonNull TextView tvInfo,
      @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvAllWork = tvAllWork;
    this.tvFinishWork = tvFinishWork;
    this.tvInfo = tvInfo;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-supplied layout
   * params.
   */
  @NonNull
  public static ItemStyduCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyduCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stydu_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyduCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.imageView4;
      RoundImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_allWork;
      TextView tvAllWork = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWork == null) {
        break missingId;
      }

      id = R.id.tv_finishWork;
      TextView tvFinishWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishWork == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lessonName;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a CardView.
      return new ItemStyduCourseBinding((CardView) rootView, imageView4, tvAllWork, tvFinishWork,
          tvInfo, tvLessonName);
    }
    // For example, with imageView4 and tv_allWork present but tv_finishWork missing, id is
    // R.id.tv_finishWork and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
