/*
 * Gives typed, non-null handles to the views of the activity_login layout, so callers need not
 * search for them by ID. Either inflate overload turns the layout resource into a view tree and
 * hands its top view to bind. bind looks up each of the eleven named child views in a fixed order
 * and only then builds the object; it can also be called directly on a tree that is already
 * inflated. The private constructor runs only from bind, so every public field is set once and is
 * never null. A missing child stops binding with an exception naming that ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the view it is given to ConstraintLayout, so a tree
   * with a different top class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView changeMode;

  @NonNull
  public final View loginBlankLine;

  @NonNull
  public final AppCompatTextView loginBtnForget;

  @NonNull
  public final AppCompatTextView loginBtnRegister;

  @NonNull
  public final AppCompatButton loginBtnSm;

  @NonNull
  public final AppCompatEditText loginEtPw;

  @NonNull
  public final AppCompatEditText loginEtUser;

  @NonNull
  public final AppCompatTextView loginReadProtocol;

  @NonNull
  public final AppCompatImageView loginReadProtocolCheckbox;

  /**
   * Despite its name, this CardView is a child found by ID. It is not the object that getRoot
   * returns.
   */
  @NonNull
  public final CardView loginRootView;

  @NonNull
  public final AppCompatTextView loginTvProtocol;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView changeMode,
      @NonNull View loginBlankLine, @NonNull AppCompatTextView loginBtnForget,
      @NonNull AppCompatTextView loginBtnRegister, @NonNull AppCompatButton loginBtnSm,
      @NonNull AppCompatEditText loginEtPw, @NonNull AppCompatEditText loginEtUser,
      @NonNull AppCompatTextView loginReadProtocol, @NonNull AppCompatImageView loginReadProtocolCheckbox,
      @NonNull CardView loginRootView, @NonNull AppCompatTextView loginTvProtocol) {
    this.rootView = rootView;
    this.changeMode = changeMode;
    this.loginBlankLine = loginBlankLine;
    this.loginBtnForget = loginBtnForget;
    this.loginBtnRegister = loginBtnRegister;
    this.loginBtnSm = loginBtnSm;
    this.loginEtPw = loginEtPw;
    this.loginEtUser = loginEtUser;
    this.loginReadProtocol = loginReadProtocol;
    this.loginReadProtocolCheckbox = loginReadProtocolCheckbox;
    this.loginRootView = loginRootView;
    this.loginTvProtocol = loginTvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view. Attaching here would make inflate return parent instead of the
    // layout's top view, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // The add is done explicitly here. It needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup returns null, the break leaves it on that view's
    // ID, which is how the code after the block knows what was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, while full success
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the one reported is the
      // first in the sequence; for example, change_mode is reported before login_et_pw.
      id = R.id.change_mode;
      // findChildViewById searches the views below rootView. Its generic result is checked against
      // the declared widget type on assignment, so a view of another class under this ID fails
      // with a ClassCastException.
      BLTextView changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.login_blank_line;
      View loginBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (loginBlankLine == null) {
        break missingId;
      }

      id = R.id.login_btn_forget;
      AppCompatTextView loginBtnForget = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnForget == null) {
        break missingId;
      }

      id = R.id.login_btn_register;
      AppCompatTextView loginBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnRegister == null) {
        break missingId;
      }

      id = R.id.login_btn_sm;
      AppCompatButton loginBtnSm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnSm == null) {
        break missingId;
      }

      id = R.id.login_et_pw;
      AppCompatEditText loginEtPw = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPw == null) {
        break missingId;
      }

      id = R.id.login_et_user;
      AppCompatEditText loginEtUser = ViewBindings.findChildViewById(rootView, id);
      if (loginEtUser == null) {
        break missingId;
      }

      id = R.id.login_read_protocol;
      AppCompatTextView loginReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginReadProtocol == null) {
        break missingId;
      }

      id = R.id.login_read_protocol_checkbox;
      AppCompatImageView loginReadProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginReadProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.login_root_view;
      CardView loginRootView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      id = R.id.login_tv_protocol;
      AppCompatTextView loginTvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginTvProtocol == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, changeMode, loginBlankLine,
          loginBtnForget, loginBtnRegister, loginBtnSm, loginEtPw, loginEtUser, loginReadProtocol,
          loginReadProtocolCheckbox, loginRootView, loginTvProtocol);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so the message shows
    // a name such as id/login_et_pw rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
