/*
 * Gives typed access to seventeen views of the activity_course layout under a LinearLayout root:
 * two LinearLayout containers, a RecyclerView, three ImageViews and eleven TextViews. inflate
 * builds the tree and delegates to bind, which looks the views up in a fixed order and passes them
 * positionally to the private constructor. The field set matches FragmentCourseBinding except for
 * ivBack, which only this class binds.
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
 * Views of activity_course that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActivityCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast; it comes from bind's cast of
   * the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allWork;

  @NonNull
  public final TextView finishWork;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageView6;

  /**
   * Bound from iv_back; FragmentCourseBinding has no such field, so a layout used with this class
   * must contain that id, while one used with FragmentCourseBinding need not.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutRecyclerLesson;

  @NonNull
  public final LinearLayout layoutSynopsis;

  @NonNull
  public final RecyclerView recyclerLessonTitle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLessonIntro;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Arguments are positional and many share a type, so swapping two TextView arguments here or in
   * bind still compiles but binds the wrong views.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView allWork,
      @NonNull TextView finishWork, @NonNull ImageView imageAvatar, @NonNull ImageView imageView6,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutRecyclerLesson,
      @NonNull LinearLayout layoutSynopsis, @NonNull RecyclerView recyclerLessonTitle,
      @NonNull TextView textView12, @NonNull TextView tvContents, @NonNull TextView tvIntro,
      @NonNull TextView tvLessonIntro, @NonNull TextView tvLessonName, @NonNull TextView tvReport,
      @NonNull TextView tvStatus, @NonNull TextView tvSynopsis, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.allWork = allWork;
    this.finishWork = finishWork;
    this.imageAvatar = imageAvatar;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.layoutRecyclerLesson = layoutRecyclerLesson;
    this.layoutSynopsis = layoutSynopsis;
    this.recyclerLessonTitle = recyclerLessonTitle;
    this.textView12 = textView12;
    this.tvContents = tvContents;
    this.tvIntro = tvIntro;
    this.tvLessonIntro = tvLessonIntro;
    this.tvLessonName = tvLessonName;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvSynopsis = tvSynopsis;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. Attaching through LayoutInflater would make it
    // return parent instead of the layout's root, so addView is done separately.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in alphabetical id order from all_work to tv_teacher_name, and the
    // first null jumps past the return with id still naming it. If tv_intro and tv_status are both
    // absent, only tv_intro is reported.
    missingId: {
      id = R.id.all_work;
      TextView allWork = ViewBindings.findChildViewById(rootView, id);
      if (allWork == null) {
        break missingId;
      }

      id = R.id.finish_work;
      TextView finishWork = ViewBindings.findChildViewById(rootView, id);
      if (finishWork == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_view6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_recycler_lesson;
      LinearLayout layoutRecyclerLesson = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerLesson == null) {
        break missingId;
      }

      id = R.id.layout_synopsis;
      LinearLayout layoutSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (layoutSynopsis == null) {
        break missingId;
      }

      id = R.id.recycler_lesson_title;
      // Only a RecyclerView or a subclass under recycler_lesson_title is accepted; any other class
      // throws ClassCastException at this assignment.
      RecyclerView recyclerLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLessonTitle == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_lesson_intro;
      TextView tvLessonIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonIntro == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root cast happens here, so a root
      // that is not a LinearLayout fails only after every view is present.
      return new ActivityCourseBinding((LinearLayout) rootView, allWork, finishWork, imageAvatar,
          imageView6, ivBack, layoutRecyclerLesson, layoutSynopsis, recyclerLessonTitle, textView12,
          tvContents, tvIntro, tvLessonIntro, tvLessonName, tvReport, tvStatus, tvSynopsis,
          tvTeacherName);
    }
    // getResourceName turns the int into a package:type/entry name, so a missing tv_report gives a
    // message ending in id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
