/*
 * Binds the act_login layout to typed view fields. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up twenty-one
 * descendant views by id and passes them with the root to the private constructor. Callers then
 * reach each view through a final field instead of repeated id lookups. A missing id stops bind at
 * the first gap and throws a NullPointerException naming that id, so the layout and this class
 * must agree on every id and view type.
 */
package com.elrenor.calligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.elrenor.calligraphy.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so the
 * bound references never change afterwards.
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the id its name is derived from, such as
   * cb_xieyi for cbXieyi; bind throws rather than leave any of them null.
   */
  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final EditText edYzm;

  /**
   * Declared as the library's RoundImageView, so the image_code view must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imageCode;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutSelectSutdent;

  @NonNull
  public final LinearLayout layoutYzm;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStudentLogin;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYzm;

  /**
   * Only stores references; every lookup and null check happens in bind, its sole caller.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull EditText edCaptcha, @NonNull EditText edPassword, @NonNull EditText edPhone,
      @NonNull EditText edUsername, @NonNull EditText edYzm, @NonNull RoundImageView imageCode,
      @NonNull ImageView imageLogo, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutSelectSutdent,
      @NonNull LinearLayout layoutYzm, @NonNull LinearLayout loginLayout,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvLeft, @NonNull TextView tvLogin,
      @NonNull TextView tvRight, @NonNull TextView tvStudentLogin, @NonNull TextView tvUserXieyi,
      @NonNull TextView tvYinsi, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.edCaptcha = edCaptcha;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.edUsername = edUsername;
    this.edYzm = edYzm;
    this.imageCode = imageCode;
    this.imageLogo = imageLogo;
    this.layoutLogin = layoutLogin;
    this.layoutPassword = layoutPassword;
    this.layoutSelectSutdent = layoutSelectSutdent;
    this.layoutYzm = layoutYzm;
    this.loginLayout = loginLayout;
    this.recyclerview = recyclerview;
    this.tvLeft = tvLeft;
    this.tvLogin = tvLogin;
    this.tvRight = tvRight;
    this.tvStudentLogin = tvStudentLogin;
    this.tvUserXieyi = tvUserXieyi;
    this.tvYinsi = tvYinsi;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that holds every bound view, the view to display when this binding is used.
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the layout root are not
    // turned into layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, because an attaching inflate returns the parent instead
    // of the layout root, and bind needs the root; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; reaching the return means all twenty-one lookups succeeded.
    // Because the lookups run in this order, only the first gap is reported: if ed_phone is
    // absent, cb_xieyi through ed_password have already been found and nothing from ed_username on
    // is tried.
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.ed_captcha;
      EditText edCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edCaptcha == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_username;
      EditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.image_code;
      RoundImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_select_sutdent;
      LinearLayout layoutSelectSutdent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSutdent == null) {
        break missingId;
      }

      id = R.id.layout_yzm;
      LinearLayout layoutYzm = ViewBindings.findChildViewById(rootView, id);
      if (layoutYzm == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_student_login;
      TextView tvStudentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_xieyi;
      TextView tvUserXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvUserXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActLoginBinding((ConstraintLayout) rootView, cbXieyi, edCaptcha, edPassword,
          edPhone, edUsername, edYzm, imageCode, imageLogo, layoutLogin, layoutPassword,
          layoutSelectSutdent, layoutYzm, loginLayout, recyclerview, tvLeft, tvLogin, tvRight,
          tvStudentLogin, tvUserXieyi, tvYinsi, tvYzm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the guarantee that a returned binding has no absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
