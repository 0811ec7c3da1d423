/*
 * Binds the act_student_report layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind finds sixteen descendant views by id, including a RadarChart, and passes
 * them with the root to the private constructor. The root LinearLayout is exposed both through
 * getRoot and as the main field. The first missing id stops bind and throws a NullPointerException
 * naming that id.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.github.mikephil.charting.charts.RadarChart;
import com.elrenor.calligraphy.R;

public final class ActStudentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageAvatar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linX1;

  @NonNull
  public final LinearLayout linX2;

  @NonNull
  public final LinearLayout linX3;

  @NonNull
  public final LinearLayout linX4;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, taken from the root by cast in bind rather than looked up, so it has
   * no missing-id check.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Declared as the charting library's RadarChart, so reader_chart must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadarChart readerChart;

  /**
   * Field names drop the underscores of their ids, so tv_lessonName binds to tvLessonName and
   * tv_t1 to tvT1.
   */
  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; bind, the sole caller, has already null-checked each one.
   */
  private ActStudentReportBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageAvatar, @NonNull ImageView imageView2, @NonNull ImageView ivBack,
      @NonNull LinearLayout linX1, @NonNull LinearLayout linX2, @NonNull LinearLayout linX3,
      @NonNull LinearLayout linX4, @NonNull LinearLayout linearLayout, @NonNull LinearLayout main,
      @NonNull RadarChart readerChart, @NonNull TextView tvLessonName,
      @NonNull TextView tvStudentName, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvT3, @NonNull TextView tvT4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.linX1 = linX1;
    this.linX2 = linX2;
    this.linX3 = linX3;
    this.linX4 = linX4;
    this.linearLayout = linearLayout;
    this.main = main;
    this.readerChart = readerChart;
    this.tvLessonName = tvLessonName;
    this.tvStudentName = tvStudentName;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStudentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStudentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent; attaching
    // is done manually below.
    View root = inflater.inflate(R.layout.act_student_report, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStudentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id holding the
    // failing id. Order decides what is reported: if tv_t3 is missing, tv_t1 and tv_t2 were
    // already found, the message names tv_t3, and tv_t4 and tv_title are never looked up.
    missingId: {
      id = R.id.image_avatar;
      RoundImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_x1;
      LinearLayout linX1 = ViewBindings.findChildViewById(rootView, id);
      if (linX1 == null) {
        break missingId;
      }

      id = R.id.lin_x2;
      LinearLayout linX2 = ViewBindings.findChildViewById(rootView, id);
      if (linX2 == null) {
        break missingId;
      }

      id = R.id.lin_x3;
      LinearLayout linX3 = ViewBindings.findChildViewById(rootView, id);
      if (linX3 == null) {
        break missingId;
      }

      id = R.id.lin_x4;
      LinearLayout linX4 = ViewBindings.findChildViewById(rootView, id);
      if (linX4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup is needed for the root itself; the cast throws ClassCastException right here,
      // before reader_chart is searched, if the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.reader_chart;
      RadarChart readerChart = ViewBindings.findChildViewById(rootView, id);
      if (readerChart == null) {
        break missingId;
      }

      id = R.id.tv_lessonName;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first argument and main are the same root view.
      return new ActStudentReportBinding((LinearLayout) rootView, imageAvatar, imageView2, ivBack,
          linX1, linX2, linX3, linX4, linearLayout, main, readerChart, tvLessonName, tvStudentName,
          tvT1, tvT2, tvT3, tvT4, tvTitle);
    }
    // getResourceName yields the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a returned binding never has an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
