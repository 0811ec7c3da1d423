/*
 * Binds the act_report_detail layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind finds sixteen descendant views by id and passes them, together with the
 * root, to the private constructor. The root is stored twice, as the value of getRoot and as the
 * main field, both the same LinearLayout. The first missing id stops bind and throws a
 * NullPointerException naming it.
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

import com.youth.banner.Banner;
import com.elrenor.calligraphy.R;

/**
 * Instances come only from bind, so every final view field is set and non-null once a binding
 * exists.
 */
public final class ActReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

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

  @NonNull
  public final LinearLayout llCommentList;

  /**
   * Same object as rootView; bind takes it from the root with a cast rather than a lookup, so it
   * has no missing-id check.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView reportInfo;

  /**
   * Declared as Banner, so the student_img view must be a Banner or the assignment in bind throws
   * ClassCastException; imageAvatar and teacherImageAvatar carry the same rule for RoundImageView.
   */
  @NonNull
  public final Banner studentImg;

  @NonNull
  public final RoundImageView teacherImageAvatar;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; bind is the sole caller and has already checked each one.
   */
  private ActReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull RoundImageView imageAvatar, @NonNull ImageView imageView2, @NonNull ImageView ivBack,
      @NonNull LinearLayout linX1, @NonNull LinearLayout linX2, @NonNull LinearLayout linX3,
      @NonNull LinearLayout linX4, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llCommentList, @NonNull LinearLayout main, @NonNull TextView reportInfo,
      @NonNull Banner studentImg, @NonNull RoundImageView teacherImageAvatar,
      @NonNull TextView tvStudentName, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.className = className;
    this.imageAvatar = imageAvatar;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.linX1 = linX1;
    this.linX2 = linX2;
    this.linX3 = linX3;
    this.linX4 = linX4;
    this.linearLayout = linearLayout;
    this.llCommentList = llCommentList;
    this.main = main;
    this.reportInfo = reportInfo;
    this.studentImg = studentImg;
    this.teacherImageAvatar = teacherImageAvatar;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is also the main field.
    return rootView;
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent, which bind
    // needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.act_report_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id that failed. Lookups run in order and stop at the first gap: if lin_x3 is missing,
    // class_name through lin_x2 have been found, the message names lin_x3, and nothing after it is
    // tried.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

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

      id = R.id.ll_comment_list;
      LinearLayout llCommentList = ViewBindings.findChildViewById(rootView, id);
      if (llCommentList == null) {
        break missingId;
      }

      // The root itself serves as main, so no id is set and no null check follows; the cast runs
      // mid-sequence and throws ClassCastException at once if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.report_info;
      TextView reportInfo = ViewBindings.findChildViewById(rootView, id);
      if (reportInfo == null) {
        break missingId;
      }

      id = R.id.student_img;
      Banner studentImg = ViewBindings.findChildViewById(rootView, id);
      if (studentImg == null) {
        break missingId;
      }

      id = R.id.teacher_image_avatar;
      RoundImageView teacherImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherImageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and inside main, so both fields point at the same
      // view.
      return new ActReportDetailBinding((LinearLayout) rootView, className, imageAvatar, imageView2,
          ivBack, linX1, linX2, linX3, linX4, linearLayout, llCommentList, main, reportInfo,
          studentImg, teacherImageAvatar, tvStudentName, tvTeacherName, tvTitle);
    }
    // getResourceName resolves the numeric id to its package:type/entry name for the message and
    // throws Resources.NotFoundException if it cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
