/*
 * Binds a course card layout: a CardView root with a rounded image and five text labels. inflate
 * creates the tree and passes it to bind. bind resolves the six children by id in the fixed order
 * of the fields and constructs the holder once all are found. The first absent child aborts
 * binding with a NullPointerException that names its resource.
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

public final class ItemStyduCenterCourseBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind casts rootView to CardView, so the layout's top element
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundImageView imageView4;

  @NonNull
  public final TextView tvHoursScore;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemStyduCenterCourseBinding(@NonNull CardView rootView,
      @NonNull RoundImageView imageView4, @NonNull TextView tvHoursScore,
      @NonNull TextView tvLessonName, @NonNull TextView tvSize, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvHoursScore = tvHoursScore;
    this.tvLessonName = tvLessonName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyduCenterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent if attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static ItemStyduCenterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stydu_center_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyduCenterCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed search jump straight to the error path with id still set
    // to that search's id.
    missingId: {
      id = R.id.imageView4;
      RoundImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_hours_score;
      TextView tvHoursScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursScore == null) {
        break missingId;
      }

      id = R.id.tv_lessonName;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six searches returned non-null views.
      return new ItemStyduCenterCourseBinding((CardView) rootView, imageView4, tvHoursScore,
          tvLessonName, tvSize, tvStatus, tvTime);
    }
    // For example, if tv_size is missing, id is R.id.tv_size, and tv_status and tv_time are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
