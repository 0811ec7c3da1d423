/*
 * Gives typed access to twenty-two views of the activity_home layout under a LinearLayout root:
 * four ConstraintLayouts, eight ImageViews, eight TextViews, one ViewPager2, and circle_view as a
 * plain View. inflate builds the tree and delegates to bind, which looks each id up in
 * alphabetical order and passes the results positionally to the private constructor. Nothing is
 * cached or shared between instances: each bind call runs every lookup again and returns a new
 * object whose fields stay fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.calligraphy.R;

/**
 * Views of activity_home that have ids; bind fills every field or throws for the first id it
 * cannot find.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Comes from bind's cast of the view it receives, which lets getRoot return LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts any view class under circle_view, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View circleView;

  /**
   * One of four ConstraintLayouts from the home_cl_page ids; each must be that class or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout homeClPageCourse;

  @NonNull
  public final ConstraintLayout homeClPageCourseList;

  @NonNull
  public final ConstraintLayout homeClPageMyOpus;

  @NonNull
  public final ConstraintLayout homeClPageStudyCenter;

  /**
   * homeIvCourseList through homeIvStudyCenter and imageAvatar all share the ImageView type, so
   * only their ids and argument positions keep them apart.
   */
  @NonNull
  public final ImageView homeIvCourseList;

  @NonNull
  public final ImageView homeIvMyOpus;

  @NonNull
  public final ImageView homeIvSelectCourse;

  @NonNull
  public final ImageView homeIvSelectCourseList;

  @NonNull
  public final ImageView homeIvSelectMyOpus;

  @NonNull
  public final ImageView homeIvSelectStudyCenter;

  @NonNull
  public final ImageView homeIvStudyCenter;

  @NonNull
  public final TextView homeTvCourse;

  @NonNull
  public final TextView homeTvCourseList;

  @NonNull
  public final TextView homeTvMyOpus;

  @NonNull
  public final TextView homeTvStudyCenter;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * layoutCustomer, layoutMessage and layoutMine must be TextViews or subclasses; any other class
   * under their ids throws ClassCastException in bind.
   */
  @NonNull
  public final TextView layoutCustomer;

  @NonNull
  public final TextView layoutMessage;

  @NonNull
  public final TextView layoutMine;

  @NonNull
  public final TextView tvName;

  /**
   * Only a ViewPager2 under view_pager passes; it is looked up last, so any earlier missing view
   * is reported before it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes twenty-two positional arguments, many of the same type, so the order here, in the field
   * list and in bind's return must line up; a swap between two ImageViews still compiles.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull View circleView,
      @NonNull ConstraintLayout homeClPageCourse, @NonNull ConstraintLayout homeClPageCourseList,
      @NonNull ConstraintLayout homeClPageMyOpus, @NonNull ConstraintLayout homeClPageStudyCenter,
      @NonNull ImageView homeIvCourseList, @NonNull ImageView homeIvMyOpus,
      @NonNull ImageView homeIvSelectCourse, @NonNull ImageView homeIvSelectCourseList,
      @NonNull ImageView homeIvSelectMyOpus, @NonNull ImageView homeIvSelectStudyCenter,
      @NonNull ImageView homeIvStudyCenter, @NonNull TextView homeTvCourse,
      @NonNull TextView homeTvCourseList, @NonNull TextView homeTvMyOpus,
      @NonNull TextView homeTvStudyCenter, @NonNull ImageView imageAvatar,
      @NonNull TextView layoutCustomer, @NonNull TextView layoutMessage,
      @NonNull TextView layoutMine, @NonNull TextView tvName, @NonNull ViewPager2 viewPager) {
    // Every field is final and assigned only here, so a bound instance never later points at a
    // different view.
    this.rootView = rootView;
    this.circleView = circleView;
    this.homeClPageCourse = homeClPageCourse;
    this.homeClPageCourseList = homeClPageCourseList;
    this.homeClPageMyOpus = homeClPageMyOpus;
    this.homeClPageStudyCenter = homeClPageStudyCenter;
    this.homeIvCourseList = homeIvCourseList;
    this.homeIvMyOpus = homeIvMyOpus;
    this.homeIvSelectCourse = homeIvSelectCourse;
    this.homeIvSelectCourseList = homeIvSelectCourseList;
    this.homeIvSelectMyOpus = homeIvSelectMyOpus;
    this.homeIvSelectStudyCenter = homeIvSelectStudyCenter;
    this.homeIvStudyCenter = homeIvStudyCenter;
    this.homeTvCourse = homeTvCourse;
    this.homeTvCourseList = homeTvCourseList;
    this.homeTvMyOpus = homeTvMyOpus;
    this.homeTvStudyCenter = homeTvStudyCenter;
    this.imageAvatar = imageAvatar;
    this.layoutCustomer = layoutCustomer;
    this.layoutMessage = layoutMessage;
    this.layoutMine = layoutMine;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout parameters from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater because it would then return parent instead of the
    // inflated root that bind expects; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup so that, after a break, it holds the id that failed; if
    // home_tv_my_opus and tv_name are both absent, only home_tv_my_opus is reported.
    missingId: {
      id = R.id.circle_view;
      // A null here means no view under rootView carries circle_view, and that is the only thing
      // that breaks out; a found view of any class is accepted because the type is View.
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.home_cl_page_course;
      ConstraintLayout homeClPageCourse = ViewBindings.findChildViewById(rootView, id);
      if (homeClPageCourse == null) {
        break missingId;
      }

      id = R.id.home_cl_page_course_list;
      ConstraintLayout homeClPageCourseList = ViewBindings.findChildViewById(rootView, id);
      if (homeClPageCourseList == null) {
        break missingId;
      }

      id = R.id.home_cl_page_my_opus;
      ConstraintLayout homeClPageMyOpus = ViewBindings.findChildViewById(rootView, id);
      if (homeClPageMyOpus == null) {
        break missingId;
      }

      id = R.id.home_cl_page_study_center;
      ConstraintLayout homeClPageStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeClPageStudyCenter == null) {
        break missingId;
      }

      id = R.id.home_iv_course_list;
      ImageView homeIvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (homeIvCourseList == null) {
        break missingId;
      }

      id = R.id.home_iv_my_opus;
      ImageView homeIvMyOpus = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMyOpus == null) {
        break missingId;
      }

      id = R.id.home_iv_select_course;
      ImageView homeIvSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSelectCourse == null) {
        break missingId;
      }

      id = R.id.home_iv_select_course_list;
      ImageView homeIvSelectCourseList = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSelectCourseList == null) {
        break missingId;
      }

      id = R.id.home_iv_select_my_opus;
      ImageView homeIvSelectMyOpus = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSelectMyOpus == null) {
        break missingId;
      }

      id = R.id.home_iv_select_study_center;
      ImageView homeIvSelectStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSelectStudyCenter == null) {
        break missingId;
      }

      id = R.id.home_iv_study_center;
      ImageView homeIvStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeIvStudyCenter == null) {
        break missingId;
      }

      id = R.id.home_tv_course;
      TextView homeTvCourse = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCourse == null) {
        break missingId;
      }

      id = R.id.home_tv_course_list;
      TextView homeTvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCourseList == null) {
        break missingId;
      }

      id = R.id.home_tv_my_opus;
      TextView homeTvMyOpus = ViewBindings.findChildViewById(rootView, id);
      if (homeTvMyOpus == null) {
        break missingId;
      }

      id = R.id.home_tv_study_center;
      TextView homeTvStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeTvStudyCenter == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_customer;
      TextView layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layout_message;
      TextView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      TextView layoutMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found; the LinearLayout cast of the root is
      // checked here, after the lookups.
      return new ActivityHomeBinding((LinearLayout) rootView, circleView, homeClPageCourse,
          homeClPageCourseList, homeClPageMyOpus, homeClPageStudyCenter, homeIvCourseList,
          homeIvMyOpus, homeIvSelectCourse, homeIvSelectCourseList, homeIvSelectMyOpus,
          homeIvSelectStudyCenter, homeIvStudyCenter, homeTvCourse, homeTvCourseList, homeTvMyOpus,
          homeTvStudyCenter, imageAvatar, layoutCustomer, layoutMessage, layoutMine, tvName,
          viewPager);
    }
    // The int id is turned into a package:type/entry name, so a missing view_pager gives a message
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
