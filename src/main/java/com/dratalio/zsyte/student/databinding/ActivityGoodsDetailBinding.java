/*
 * Binds the activity_goods_detail layout, whose RelativeLayout root holds a nested RelativeLayout,
 * two image views and eleven text views. inflate builds the tree and hands its root to bind. bind
 * resolves all fourteen children by id and either constructs the binding or throws naming the
 * first id it could not find. The fields are final, so each one refers to the same view for the
 * binding's lifetime.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout nested inside the root, found by id; it is a different object from the
     * outer RelativeLayout returned by getRoot.
     */
    @NonNull
    public final RelativeLayout goodsDetailBottomView;

    @NonNull
    public final AppCompatTextView goodsDetailEffect;

    @NonNull
    public final AppCompatImageView goodsDetailHeaderImage;

    @NonNull
    public final AppCompatTextView goodsDetailIntroductionMessage;

    @NonNull
    public final AppCompatTextView goodsDetailMessage;

    @NonNull
    public final AppCompatTextView goodsDetailNextTermEffect;

    /**
     * Typed as a text view, not a button, so casting it to Button fails.
     */
    @NonNull
    public final AppCompatTextView goodsDetailPay;

    @NonNull
    public final AppCompatTextView goodsDetailPrice;

    @NonNull
    public final AppCompatImageView goodsDetailShare;

    @NonNull
    public final AppCompatTextView goodsDetailSubTitle;

    @NonNull
    public final AppCompatTextView goodsDetailTermEffect;

    @NonNull
    public final AppCompatTextView goodsDetailTime;

    @NonNull
    public final AppCompatTextView goodsDetailTips;

    @NonNull
    public final AppCompatTextView goodsDetailTitle;

    /**
     * Private, and bind calls it only after every lookup succeeded, so none of the fourteen fields
     * is ever null.
     */
    private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout goodsDetailBottomView,
            @NonNull AppCompatTextView goodsDetailEffect,
            @NonNull AppCompatImageView goodsDetailHeaderImage,
            @NonNull AppCompatTextView goodsDetailIntroductionMessage,
            @NonNull AppCompatTextView goodsDetailMessage,
            @NonNull AppCompatTextView goodsDetailNextTermEffect,
            @NonNull AppCompatTextView goodsDetailPay, @NonNull AppCompatTextView goodsDetailPrice,
            @NonNull AppCompatImageView goodsDetailShare,
            @NonNull AppCompatTextView goodsDetailSubTitle,
            @NonNull AppCompatTextView goodsDetailTermEffect,
            @NonNull AppCompatTextView goodsDetailTime, @NonNull AppCompatTextView goodsDetailTips,
            @NonNull AppCompatTextView goodsDetailTitle) {
        this.rootView = rootView;
        this.goodsDetailBottomView = goodsDetailBottomView;
        this.goodsDetailEffect = goodsDetailEffect;
        this.goodsDetailHeaderImage = goodsDetailHeaderImage;
        this.goodsDetailIntroductionMessage = goodsDetailIntroductionMessage;
        this.goodsDetailMessage = goodsDetailMessage;
        this.goodsDetailNextTermEffect = goodsDetailNextTermEffect;
        this.goodsDetailPay = goodsDetailPay;
        this.goodsDetailPrice = goodsDetailPrice;
        this.goodsDetailShare = goodsDetailShare;
        this.goodsDetailSubTitle = goodsDetailSubTitle;
        this.goodsDetailTermEffect = goodsDetailTermEffect;
        this.goodsDetailTime = goodsDetailTime;
        this.goodsDetailTips = goodsDetailTips;
        this.goodsDetailTitle = goodsDetailTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and has no parent layout params, which
        // suits setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes LayoutInflater return the layout root rather than parent; a
        // non-null parent still supplies the layout params, and attaching by hand below keeps root
        // as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping the return, with id left at the
        // missing view's id. The order is alphabetical, from goods_detail_bottom_view to
        // goods_detail_title, so the first missing view in that order is the one reported.
        missingId: {
            id = R.id.goods_detail_bottom_view;
            // findChildViewById returns null when no view beneath the root has the id; the
            // declared type here must match the view's class in the layout, or this assignment
            // throws ClassCastException.
            RelativeLayout goodsDetailBottomView = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailBottomView == null) {
                break missingId;
            }

            id = R.id.goods_detail_effect;
            AppCompatTextView goodsDetailEffect = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailEffect == null) {
                break missingId;
            }

            id = R.id.goods_detail_header_image;
            AppCompatImageView goodsDetailHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailHeaderImage == null) {
                break missingId;
            }

            id = R.id.goods_detail_introduction_message;
            AppCompatTextView goodsDetailIntroductionMessage = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailIntroductionMessage == null) {
                break missingId;
            }

            id = R.id.goods_detail_message;
            AppCompatTextView goodsDetailMessage = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailMessage == null) {
                break missingId;
            }

            id = R.id.goods_detail_next_term_effect;
            AppCompatTextView goodsDetailNextTermEffect = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailNextTermEffect == null) {
                break missingId;
            }

            id = R.id.goods_detail_pay;
            AppCompatTextView goodsDetailPay = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailPay == null) {
                break missingId;
            }

            id = R.id.goods_detail_price;
            AppCompatTextView goodsDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailPrice == null) {
                break missingId;
            }

            id = R.id.goods_detail_share;
            AppCompatImageView goodsDetailShare = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailShare == null) {
                break missingId;
            }

            id = R.id.goods_detail_sub_title;
            AppCompatTextView goodsDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailSubTitle == null) {
                break missingId;
            }

            id = R.id.goods_detail_term_effect;
            AppCompatTextView goodsDetailTermEffect = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTermEffect == null) {
                break missingId;
            }

            id = R.id.goods_detail_time;
            AppCompatTextView goodsDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTime == null) {
                break missingId;
            }

            id = R.id.goods_detail_tips;
            AppCompatTextView goodsDetailTips = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTips == null) {
                break missingId;
            }

            id = R.id.goods_detail_title;
            AppCompatTextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found; the cast requires the layout root
            // to be a RelativeLayout.
            return new ActivityGoodsDetailBinding((RelativeLayout) rootView, goodsDetailBottomView,
                    goodsDetailEffect, goodsDetailHeaderImage, goodsDetailIntroductionMessage,
                    goodsDetailMessage, goodsDetailNextTermEffect, goodsDetailPay, goodsDetailPrice,
                    goodsDetailShare, goodsDetailSubTitle, goodsDetailTermEffect, goodsDetailTime,
                    goodsDetailTips, goodsDetailTitle);
        }
        // Converts the id to its full resource name, for example one ending in
        // "id/goods_detail_price" when the price text is absent, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of building a binding with a null field, keeps every @NonNull
        // field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
