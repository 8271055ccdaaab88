/*
 * Gives typed access to the three required views of the dialog_agree_service_html layout, which is
 * rooted at a ConstraintLayout. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. The resulting object only holds final
 * references to the views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class DialogAgreeServiceHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agentWebHtmlAgreeTv;

  @NonNull
  public final AppCompatTextView agentWebHtmlDisagreeTv;

  @NonNull
  public final LinearLayoutCompat llAgentWebHtml;

  private DialogAgreeServiceHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agentWebHtmlAgreeTv,
      @NonNull AppCompatTextView agentWebHtmlDisagreeTv,
      @NonNull LinearLayoutCompat llAgentWebHtml) {
    this.rootView = rootView;
    this.agentWebHtmlAgreeTv = agentWebHtmlAgreeTv;
    this.agentWebHtmlDisagreeTv = agentWebHtmlDisagreeTv;
    this.llAgentWebHtml = llAgentWebHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeServiceHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeServiceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent, and attaching separately means bind always gets the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_agree_service_html, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent even though it is marked @Nullable; otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeServiceHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; for example, if
    // agentWeb_html_agree_tv is found but agentWeb_html_disagree_tv is not, ll_agentWeb_html is
    // never checked and the message names the disagree view.
    missingId: {
      id = R.id.agentWeb_html_agree_tv;
      AppCompatTextView agentWebHtmlAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agentWebHtmlAgreeTv == null) {
        break missingId;
      }

      id = R.id.agentWeb_html_disagree_tv;
      AppCompatTextView agentWebHtmlDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agentWebHtmlDisagreeTv == null) {
        break missingId;
      }

      id = R.id.ll_agentWeb_html;
      LinearLayoutCompat llAgentWebHtml = ViewBindings.findChildViewById(rootView, id);
      if (llAgentWebHtml == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before
      // any ClassCastException for a root that is not a ConstraintLayout.
      return new DialogAgreeServiceHtmlBinding((ConstraintLayout) rootView, agentWebHtmlAgreeTv,
          agentWebHtmlDisagreeTv, llAgentWebHtml);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
