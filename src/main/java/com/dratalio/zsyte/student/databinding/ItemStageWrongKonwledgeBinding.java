/*
 * Holds the root LinearLayoutCompat of the item_stage_wrong_konwledge layout and four typed
 * children: a BLView and a BLImageView from com.noober.background, and two AppCompatTextView
 * instances. Views reach bind either through the inflate overloads or directly. bind resolves the
 * four ids in the order the fields are declared, and as soon as one is absent it throws, naming
 * the missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.dratalio.zsyte.student.R;

public final class ItemStageWrongKonwledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLView itemStageWrongKonwledge1;

  @NonNull
  public final AppCompatTextView itemStageWrongKonwledgeContextTv;

  @NonNull
  public final BLImageView itemStageWrongKonwledgeIv;

  @NonNull
  public final AppCompatTextView itemStageWrongKonwledgePercentageTv;

  /**
   * Private and fed only by bind, so the final fields are set once with non-null views and do not
   * change afterwards.
   */
  private ItemStageWrongKonwledgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLView itemStageWrongKonwledge1,
      @NonNull AppCompatTextView itemStageWrongKonwledgeContextTv,
      @NonNull BLImageView itemStageWrongKonwledgeIv,
      @NonNull AppCompatTextView itemStageWrongKonwledgePercentageTv) {
    this.rootView = rootView;
    this.itemStageWrongKonwledge1 = itemStageWrongKonwledge1;
    this.itemStageWrongKonwledgeContextTv = itemStageWrongKonwledgeContextTv;
    this.itemStageWrongKonwledgeIv = itemStageWrongKonwledgeIv;
    this.itemStageWrongKonwledgePercentageTv = itemStageWrongKonwledgePercentageTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageWrongKonwledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageWrongKonwledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; together with the optional attach step
    // below, this keeps the returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_stage_wrong_konwledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageWrongKonwledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before every lookup, so when a break leaves this block it identifies exactly
    // the lookup that came back null.
    missingId: {
      id = R.id.itemStageWrongKonwledge1;
      BLView itemStageWrongKonwledge1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStageWrongKonwledge1 == null) {
        break missingId;
      }

      id = R.id.itemStageWrongKonwledgeContextTv;
      AppCompatTextView itemStageWrongKonwledgeContextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStageWrongKonwledgeContextTv == null) {
        break missingId;
      }

      id = R.id.itemStageWrongKonwledgeIv;
      BLImageView itemStageWrongKonwledgeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStageWrongKonwledgeIv == null) {
        break missingId;
      }

      id = R.id.itemStageWrongKonwledgePercentageTv;
      AppCompatTextView itemStageWrongKonwledgePercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStageWrongKonwledgePercentageTv == null) {
        break missingId;
      }

      // The root itself is not searched; it is only cast, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemStageWrongKonwledgeBinding((LinearLayoutCompat) rootView,
          itemStageWrongKonwledge1, itemStageWrongKonwledgeContextTv, itemStageWrongKonwledgeIv,
          itemStageWrongKonwledgePercentageTv);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing
    // itemStageWrongKonwledgeIv, the third lookup, produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
