/*
 * Typed holder for the act_class_record layout. inflate builds the view tree and passes it to
 * bind, which looks up thirteen children by id in a fixed order and returns a holder with the root
 * and those views. Callers reach the views through getRoot and the public fields, which the
 * private constructor fills only after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.calligraphy.R;

/**
 * Views of act_class_record that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActClassRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoLogo;

  /**
   * Despite the iv prefix, the type here is RecyclerView, so the view with id iv_zuopin must be a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView ivZuopin;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView teacher2Name;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every parameter.
   */
  private ActClassRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterName,
      @NonNull TextView className, @NonNull TextView courseName, @NonNull ImageView ivBack,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoLogo, @NonNull RecyclerView ivZuopin,
      @NonNull LinearLayout llUpload, @NonNull TextView statusName, @NonNull TextView teacher2Name,
      @NonNull TextView teacherName, @NonNull TextView timeText, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.className = className;
    this.courseName = courseName;
    this.ivBack = ivBack;
    this.ivVideo = ivVideo;
    this.ivVideoLogo = ivVideoLogo;
    this.ivZuopin = ivZuopin;
    this.llUpload = llUpload;
    this.statusName = statusName;
    this.teacher2Name = teacher2Name;
    this.teacherName = teacherName;
    this.timeText = timeText;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; fragments and lists should
    // use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and can be cast
    // to LinearLayout in bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_class_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is the attach step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClassRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works like a goto: each lookup that returns null breaks out with id still
    // holding the id that failed, so the message after the block names that one.
    missingId: {
      // Lookups run in field order, so if several ids are missing, the message names the first one
      // in this sequence.
      id = R.id.chapter_name;
      // findChildViewById infers its return type from the variable, so a view of a different type
      // fails with ClassCastException here rather than at the null check.
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_logo;
      ImageView ivVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      id = R.id.iv_zuopin;
      // The variable's type, RecyclerView, fixes the inferred type, so the view with this id must
      // be a RecyclerView.
      RecyclerView ivZuopin = ViewBindings.findChildViewById(rootView, id);
      if (ivZuopin == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      // llUpload is a LinearLayout among the root's children, separate from the root LinearLayout
      // itself.
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.teacher2_name;
      TextView teacher2Name = ViewBindings.findChildViewById(rootView, id);
      if (teacher2Name == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActClassRecordBinding((LinearLayout) rootView, chapterName, className, courseName,
          ivBack, ivVideo, ivVideoLogo, ivZuopin, llUpload, statusName, teacher2Name, teacherName,
          timeText, tvDate);
    }
    // getResourceName turns the int id into its readable resource name, so the exception shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
