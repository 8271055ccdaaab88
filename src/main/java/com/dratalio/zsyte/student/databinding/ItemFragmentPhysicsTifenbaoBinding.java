/*
 * Binds the item_fragment_physics_tifenbao layout, whose ConstraintLayout root holds a
 * CustomWebView, an image view and two nested ConstraintLayouts, to final typed fields. inflate
 * builds the tree and passes it to bind, which fetches the four children by ID in a fixed order.
 * bind throws on the first one missing, so a constructed binding has every field set.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.common.widget.CustomWebView;

public final class ItemFragmentPhysicsTifenbaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView itemPhysicsTifenbaoCwvOriginal;

  @NonNull
  public final AppCompatImageView itemPhysicsTifenbaoIv;

  @NonNull
  public final ConstraintLayout itmePhysicsTifenbaoCl;

  @NonNull
  public final ConstraintLayout itmePhysicsTifenbaoVariantCl;

  private ItemFragmentPhysicsTifenbaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView itemPhysicsTifenbaoCwvOriginal,
      @NonNull AppCompatImageView itemPhysicsTifenbaoIv,
      @NonNull ConstraintLayout itmePhysicsTifenbaoCl,
      @NonNull ConstraintLayout itmePhysicsTifenbaoVariantCl) {
    this.rootView = rootView;
    this.itemPhysicsTifenbaoCwvOriginal = itemPhysicsTifenbaoCwvOriginal;
    this.itemPhysicsTifenbaoIv = itemPhysicsTifenbaoIv;
    this.itmePhysicsTifenbaoCl = itmePhysicsTifenbaoCl;
    this.itmePhysicsTifenbaoVariantCl = itmePhysicsTifenbaoVariantCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentPhysicsTifenbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentPhysicsTifenbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_physics_tifenbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPhysicsTifenbaoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // Each failed lookup breaks to the throw with id naming that view. For example, if the web
    // view is present but item_physics_tifenbao_iv is not, the two ConstraintLayout lookups never
    // run.
    missingId: {
      id = R.id.item_physics_tifenbao_cwv_original;
      CustomWebView itemPhysicsTifenbaoCwvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (itemPhysicsTifenbaoCwvOriginal == null) {
        break missingId;
      }

      id = R.id.item_physics_tifenbao_iv;
      AppCompatImageView itemPhysicsTifenbaoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPhysicsTifenbaoIv == null) {
        break missingId;
      }

      id = R.id.itme_physics_tifenbao_cl;
      ConstraintLayout itmePhysicsTifenbaoCl = ViewBindings.findChildViewById(rootView, id);
      if (itmePhysicsTifenbaoCl == null) {
        break missingId;
      }

      id = R.id.itme_physics_tifenbao_variantCl;
      ConstraintLayout itmePhysicsTifenbaoVariantCl = ViewBindings.findChildViewById(rootView, id);
      if (itmePhysicsTifenbaoVariantCl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemFragmentPhysicsTifenbaoBinding((ConstraintLayout) rootView,
          itemPhysicsTifenbaoCwvOriginal, itemPhysicsTifenbaoIv, itmePhysicsTifenbaoCl,
          itmePhysicsTifenbaoVariantCl);
    }
    // The message carries the resource name of the missing ID, such as the package-qualified
    // id/itme_physics_tifenbao_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
