/*
 * Holds typed references to the views of the study-center layout so callers can use them without
 * repeated ID lookups. A caller uses one of the two inflate methods, which inflate the layout and
 * pass its root to bind, or calls bind directly on a view that is already inflated. bind resolves
 * each required child by ID, stops at the first one that is absent, and hands all of them to the
 * private constructor. The finished object only stores references and exposes the root
 * ConstraintLayout through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrenor.calligraphy.R;

public final class FragmentStudyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final ImageView ivNoClass;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutLeft2;

  @NonNull
  public final LinearLayout layoutStart;

  /**
   * Not found by ID. It is the root view itself, cast in bind, so writing to it changes the same
   * layout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTeacherInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references and does no lookups or checks of its own.
   */
  private FragmentStudyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUrl, @NonNull ImageView ivNoClass, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout layoutCountDown, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutLeft2, @NonNull LinearLayout layoutStart,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvH, @NonNull TextView tvHours, @NonNull TextView tvLessonName,
      @NonNull TextView tvM, @NonNull TextView tvQrcode, @NonNull TextView tvScore,
      @NonNull TextView tvSize, @NonNull TextView tvStart, @NonNull TextView tvStartTime,
      @NonNull TextView tvTeacherInfo) {
    this.rootView = rootView;
    this.imageUrl = imageUrl;
    this.ivNoClass = ivNoClass;
    this.ivQrcode = ivQrcode;
    this.layoutCountDown = layoutCountDown;
    this.layoutLeft = layoutLeft;
    this.layoutLeft2 = layoutLeft2;
    this.layoutStart = layoutStart;
    this.main = main;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvCountDownTime = tvCountDownTime;
    this.tvH = tvH;
    this.tvHours = tvHours;
    this.tvLessonName = tvLessonName;
    this.tvM = tvM;
    this.tvQrcode = tvQrcode;
    this.tvScore = tvScore;
    this.tvSize = tvSize;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTeacherInfo = tvTeacherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works with or without a parent. A null parent is fine only while attachToParent is false; with
   * true, parent.addView below throws NullPointerException.
   */
  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the layout root, and bind would then search the wrong view. The parent is still passed so
    // the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding rooted at the inflated layout rather than at
      // the parent.
      parent.addView(root);
    }
    // bind runs after the view is added. A missing child therefore throws while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // view that was not found.
    int id;
    // The labeled block gives one shared exit. Any failed lookup breaks to the throw below instead
    // of repeating error code after each check.
    missingId: {
      // Each ID is stored before its lookup, so after a break id always matches the lookup that
      // just returned null.
      id = R.id.image_url;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches. It does not compare against the root itself.
      ImageView imageUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.iv_no_class;
      ImageView ivNoClass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoClass == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_countDown;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_left2;
      LinearLayout layoutLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft2 == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      // No null check is needed here: the root was passed in as non-null, and only the cast can
      // fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_countDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      // Reached only when all 23 ID lookups succeeded. rootView is cast again for the private root
      // field, so that field and main end up as the same object.
      return new FragmentStudyCenterBinding((ConstraintLayout) rootView, imageUrl, ivNoClass,
          ivQrcode, layoutCountDown, layoutLeft, layoutLeft2, layoutStart, main, recyclerview,
          smartRefresh, textView11, textView13, textView14, tvCountDownTime, tvH, tvHours,
          tvLessonName, tvM, tvQrcode, tvScore, tvSize, tvStart, tvStartTime, tvTeacherInfo);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. It is
    // called only on the failure path, after the labeled block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException whose message names the missing view.
    // Callers that catch exceptions see it under that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
