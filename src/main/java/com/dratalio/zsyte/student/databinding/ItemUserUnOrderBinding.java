/*
 * Binds the item_user_un_order layout, a LinearLayout with one required text view, into a holder
 * with a typed field for that view. inflate builds the layout and hands it to bind, which finds
 * the text view under the root or throws.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserUnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView userUnOrderTv;

  private ItemUserUnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView userUnOrderTv) {
    this.rootView = rootView;
    this.userUnOrderTv = userUnOrderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserUnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserUnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching stays under this method's control. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_un_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserUnOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_un_order_tv;
      AppCompatTextView userUnOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (userUnOrderTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemUserUnOrderBinding((LinearLayout) rootView, userUnOrderTv);
    }
    // Only one lookup can fail, so id here is always R.id.user_un_order_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
