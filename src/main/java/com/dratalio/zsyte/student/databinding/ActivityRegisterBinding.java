/*
 * Gives typed, non-null access to the ten named child views of the activity_register layout, whose
 * top view is a NestedScrollView. Both inflate overloads create the view tree from the layout
 * resource and pass its top view to bind. bind can also attach to an existing tree. It finds each
 * child by ID in a fixed order and constructs the binding only after every lookup succeeds. The
 * constructor is private, so each public field is assigned once, from bind, and is never null. If
 * a child is missing, bind throws a NullPointerException naming the first ID it could not find.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts its argument to NestedScrollView, so a tree with
   * another top class fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView registerBtnBackLogin;

  @NonNull
  public final AppCompatButton registerBtnSm;

  @NonNull
  public final AppCompatImageView registerCodeView;

  @NonNull
  public final AppCompatEditText registerEtAgainPw;

  @NonNull
  public final AppCompatEditText registerEtPw;

  @NonNull
  public final AppCompatEditText registerEtUser;

  @NonNull
  public final AppCompatEditText registerEtVerifyCode;

  @NonNull
  public final AppCompatTextView registerReadProtocol;

  @NonNull
  public final AppCompatImageView registerReadProtocolCheckbox;

  /**
   * Although named as a root, this CardView is a child located by ID; getRoot returns the
   * NestedScrollView instead.
   */
  @NonNull
  public final CardView registerRootView;

  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView registerBtnBackLogin, @NonNull AppCompatButton registerBtnSm,
      @NonNull AppCompatImageView registerCodeView, @NonNull AppCompatEditText registerEtAgainPw,
      @NonNull AppCompatEditText registerEtPw, @NonNull AppCompatEditText registerEtUser,
      @NonNull AppCompatEditText registerEtVerifyCode,
      @NonNull AppCompatTextView registerReadProtocol,
      @NonNull AppCompatImageView registerReadProtocolCheckbox, @NonNull CardView registerRootView) {
    this.rootView = rootView;
    this.registerBtnBackLogin = registerBtnBackLogin;
    this.registerBtnSm = registerBtnSm;
    this.registerCodeView = registerCodeView;
    this.registerEtAgainPw = registerEtAgainPw;
    this.registerEtPw = registerEtPw;
    this.registerEtUser = registerEtUser;
    this.registerEtVerifyCode = registerEtVerifyCode;
    this.registerReadProtocol = registerReadProtocol;
    this.registerReadProtocolCheckbox = registerReadProtocolCheckbox;
    this.registerRootView = registerRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the top view's layout_ attributes produce no LayoutParams at
   * this point.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's top view rather than parent, which is
    // the view bind must search from; parent is used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Attachment is done explicitly after inflation. This call needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup as it runs, so when one returns null the break leaves this
    // variable on the missing view's ID.
    int id;
    // Every failed lookup breaks out of this labeled block. A full set of views returns from
    // inside it, so the lines after the block are only the failure path.
    missingId: {
      // The order of lookups sets which ID is reported when several are missing; for example,
      // register_btn_back_login is reported before register_et_pw.
      id = R.id.register_btn_back_login;
      // The result of findChildViewById, which searches below rootView, is checked against the
      // declared type on assignment. A view of another class under this ID raises a
      // ClassCastException.
      AppCompatTextView registerBtnBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnBackLogin == null) {
        break missingId;
      }

      id = R.id.register_btn_sm;
      AppCompatButton registerBtnSm = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnSm == null) {
        break missingId;
      }

      id = R.id.register_code_view;
      AppCompatImageView registerCodeView = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeView == null) {
        break missingId;
      }

      id = R.id.register_et_again_pw;
      AppCompatEditText registerEtAgainPw = ViewBindings.findChildViewById(rootView, id);
      if (registerEtAgainPw == null) {
        break missingId;
      }

      id = R.id.register_et_pw;
      AppCompatEditText registerEtPw = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPw == null) {
        break missingId;
      }

      id = R.id.register_et_user;
      AppCompatEditText registerEtUser = ViewBindings.findChildViewById(rootView, id);
      if (registerEtUser == null) {
        break missingId;
      }

      id = R.id.register_et_verify_code;
      AppCompatEditText registerEtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEtVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_read_protocol;
      AppCompatTextView registerReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerReadProtocol == null) {
        break missingId;
      }

      id = R.id.register_read_protocol_checkbox;
      AppCompatImageView registerReadProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registerReadProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.register_root_view;
      CardView registerRootView = ViewBindings.findChildViewById(rootView, id);
      if (registerRootView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new ActivityRegisterBinding((NestedScrollView) rootView, registerBtnBackLogin,
          registerBtnSm, registerCodeView, registerEtAgainPw, registerEtPw, registerEtUser,
          registerEtVerifyCode, registerReadProtocol, registerReadProtocolCheckbox,
          registerRootView);
    }
    // getResourceName maps the numeric ID to its package:type/name string, so the message shows a
    // name such as id/register_et_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
