/*
 * Holds typed references to the views of the item_judgment_message_center layout, whose root is a
 * CardView. Both inflate methods turn the layout resource into a view tree and pass its root to
 * bind. bind looks up ten descendant views by id and passes them, with the root, to the private
 * constructor. Callers then read the public final fields instead of searching the tree themselves.
 * bind either returns a binding with every field filled or throws, so no field is null after
 * construction.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.swipemenu.EasySwipeMenuLayout;

public final class ItemJudgmentMessageCenterBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot. bind casts it to
   * CardView, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemJudgmentCenter;

  @NonNull
  public final AppCompatImageView itemJudgmentMessageArrowIcon;

  @NonNull
  public final AppCompatImageView itemJudgmentMessageBadge;

  @NonNull
  public final AppCompatTextView itemJudgmentMessageContent;

  @NonNull
  public final AppCompatTextView itemJudgmentMessageCreateDate;

  @NonNull
  public final AppCompatImageView itemJudgmentMessageIcon;

  @NonNull
  public final AppCompatTextView itemJudgmentMessageTitle;

  @NonNull
  public final ConstraintLayout itemJudgmentRight;

  @NonNull
  public final AppCompatTextView itemJudgmentRightDel;

  @NonNull
  public final EasySwipeMenuLayout itemJudgmentSwipeMenu;

  /**
   * Only bind calls this private constructor, after each lookup has succeeded, so no argument
   * reaches it as null.
   */
  private ItemJudgmentMessageCenterBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemJudgmentCenter,
      @NonNull AppCompatImageView itemJudgmentMessageArrowIcon,
      @NonNull AppCompatImageView itemJudgmentMessageBadge,
      @NonNull AppCompatTextView itemJudgmentMessageContent,
      @NonNull AppCompatTextView itemJudgmentMessageCreateDate,
      @NonNull AppCompatImageView itemJudgmentMessageIcon,
      @NonNull AppCompatTextView itemJudgmentMessageTitle,
      @NonNull ConstraintLayout itemJudgmentRight,
      @NonNull AppCompatTextView itemJudgmentRightDel,
      @NonNull EasySwipeMenuLayout itemJudgmentSwipeMenu) {
    this.rootView = rootView;
    this.itemJudgmentCenter = itemJudgmentCenter;
    this.itemJudgmentMessageArrowIcon = itemJudgmentMessageArrowIcon;
    this.itemJudgmentMessageBadge = itemJudgmentMessageBadge;
    this.itemJudgmentMessageContent = itemJudgmentMessageContent;
    this.itemJudgmentMessageCreateDate = itemJudgmentMessageCreateDate;
    this.itemJudgmentMessageIcon = itemJudgmentMessageIcon;
    this.itemJudgmentMessageTitle = itemJudgmentMessageTitle;
    this.itemJudgmentRight = itemJudgmentRight;
    this.itemJudgmentRightDel = itemJudgmentRightDel;
    this.itemJudgmentSwipeMenu = itemJudgmentSwipeMenu;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use CardView methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemJudgmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJudgmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the call
    // returns the layout's own root, which is what bind needs. Attaching is done separately below.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_judgment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJudgmentMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw after
    // it. Control reaches the code past the block only when a lookup failed, and id then holds the
    // id of that lookup.
    missingId: {
      id = R.id.item_judgment_center;
      // Searches the views under rootView for this id, and a null result ends binding. The lookups
      // run in a fixed order, so the first absent view in that order is the one reported.
      ConstraintLayout itemJudgmentCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentCenter == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_arrow_icon;
      AppCompatImageView itemJudgmentMessageArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_badge;
      AppCompatImageView itemJudgmentMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageBadge == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_content;
      AppCompatTextView itemJudgmentMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageContent == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_create_date;
      AppCompatTextView itemJudgmentMessageCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageCreateDate == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_icon;
      AppCompatImageView itemJudgmentMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageIcon == null) {
        break missingId;
      }

      id = R.id.item_judgment_message_title;
      AppCompatTextView itemJudgmentMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentMessageTitle == null) {
        break missingId;
      }

      id = R.id.item_judgment_right;
      ConstraintLayout itemJudgmentRight = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentRight == null) {
        break missingId;
      }

      id = R.id.item_judgment_right_del;
      AppCompatTextView itemJudgmentRightDel = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentRightDel == null) {
        break missingId;
      }

      id = R.id.item_judgment_swipe_menu;
      EasySwipeMenuLayout itemJudgmentSwipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemJudgmentSwipeMenu == null) {
        break missingId;
      }

      // All ten views are non-null here. The cast throws ClassCastException if rootView is not a
      // CardView.
      return new ItemJudgmentMessageCenterBinding((CardView) rootView, itemJudgmentCenter,
          itemJudgmentMessageArrowIcon, itemJudgmentMessageBadge, itemJudgmentMessageContent,
          itemJudgmentMessageCreateDate, itemJudgmentMessageIcon, itemJudgmentMessageTitle,
          itemJudgmentRight, itemJudgmentRightDel, itemJudgmentSwipeMenu);
    }
    // Turns the failing numeric id into its full resource name so the exception text names the
    // view. For example, if the first lookup failed, the name ends in id/item_judgment_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
