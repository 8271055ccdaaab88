/*
 * Binds the views of the activity_live_course_introduce layout into typed, final fields so callers
 * reach them without repeated lookups. An instance comes from one of the inflate methods, which
 * build the view tree and hand its root to bind, or from calling bind directly on a root the
 * caller already holds. bind resolves eight required children by ID in a fixed order and throws on
 * the first one that is absent, so every field of a returned instance is non-null. The root must
 * be a NestedScrollView, since bind casts it to that type.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveCourseIntroduceBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached only through getRoot, which returns the
     * scroll container itself.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Set once in the constructor and never reassigned, like every public field in this class.
     */
    @NonNull
    public final CircleImageView ivLiveCourseIntroduceUserHeader;

    /**
     * Nothing in this class sets an adapter or layout manager on either list.
     */
    @NonNull
    public final RecyclerView recyclerViewLiveCourseIntroduceGrade;

    @NonNull
    public final RecyclerView recyclerViewLiveCourseIntroduceOutline;

    @NonNull
    public final AppCompatTextView tvLiveCourseIntroduceDate;

    @NonNull
    public final AppCompatTextView tvLiveCourseIntroduceDescribe;

    @NonNull
    public final AppCompatTextView tvLiveCourseIntroduceSubjects;

    @NonNull
    public final AppCompatTextView tvLiveCourseIntroduceTitle;

    @NonNull
    public final AppCompatTextView tvLiveCourseIntroduceUserName;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityLiveCourseIntroduceBinding(@NonNull NestedScrollView rootView,
            @NonNull CircleImageView ivLiveCourseIntroduceUserHeader,
            @NonNull RecyclerView recyclerViewLiveCourseIntroduceGrade,
            @NonNull RecyclerView recyclerViewLiveCourseIntroduceOutline,
            @NonNull AppCompatTextView tvLiveCourseIntroduceDate,
            @NonNull AppCompatTextView tvLiveCourseIntroduceDescribe,
            @NonNull AppCompatTextView tvLiveCourseIntroduceSubjects,
            @NonNull AppCompatTextView tvLiveCourseIntroduceTitle,
            @NonNull AppCompatTextView tvLiveCourseIntroduceUserName) {
        this.rootView = rootView;
        this.ivLiveCourseIntroduceUserHeader = ivLiveCourseIntroduceUserHeader;
        this.recyclerViewLiveCourseIntroduceGrade = recyclerViewLiveCourseIntroduceGrade;
        this.recyclerViewLiveCourseIntroduceOutline = recyclerViewLiveCourseIntroduceOutline;
        this.tvLiveCourseIntroduceDate = tvLiveCourseIntroduceDate;
        this.tvLiveCourseIntroduceDescribe = tvLiveCourseIntroduceDescribe;
        this.tvLiveCourseIntroduceSubjects = tvLiveCourseIntroduceSubjects;
        this.tvLiveCourseIntroduceTitle = tvLiveCourseIntroduceTitle;
        this.tvLiveCourseIntroduceUserName = tvLiveCourseIntroduceUserName;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityLiveCourseIntroduceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ActivityLiveCourseIntroduceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. A non-null parent still supplies layout params, and the view is
        // added by hand below.
        View root = inflater.inflate(R.layout.activity_live_course_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root, not parent, is what bind casts to NestedScrollView.
        return bind(root);
    }

    /**
     * Finds each required child under rootView with ViewBindings.findChildViewById and builds the
     * binding only when all of them are present.
     */
    @NonNull
    public static ActivityLiveCourseIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path below, with id still
        // holding the ID that was not found. The block ends in a return, so execution never falls
        // through.
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names the
            // first of them, the user header.
            id = R.id.iv_liveCourseIntroduceUserHeader;
            CircleImageView ivLiveCourseIntroduceUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCourseIntroduceUserHeader == null) {
                break missingId;
            }

            id = R.id.recyclerViewLiveCourseIntroduceGrade;
            RecyclerView recyclerViewLiveCourseIntroduceGrade = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLiveCourseIntroduceGrade == null) {
                break missingId;
            }

            id = R.id.recyclerViewLiveCourseIntroduceOutline;
            RecyclerView recyclerViewLiveCourseIntroduceOutline = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLiveCourseIntroduceOutline == null) {
                break missingId;
            }

            id = R.id.tv_liveCourseIntroduceDate;
            AppCompatTextView tvLiveCourseIntroduceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCourseIntroduceDate == null) {
                break missingId;
            }

            id = R.id.tv_liveCourseIntroduceDescribe;
            AppCompatTextView tvLiveCourseIntroduceDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCourseIntroduceDescribe == null) {
                break missingId;
            }

            id = R.id.tv_liveCourseIntroduceSubjects;
            AppCompatTextView tvLiveCourseIntroduceSubjects = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCourseIntroduceSubjects == null) {
                break missingId;
            }

            id = R.id.tv_liveCourseIntroduceTitle;
            AppCompatTextView tvLiveCourseIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCourseIntroduceTitle == null) {
                break missingId;
            }

            id = R.id.tv_liveCourseIntroduceUserName;
            AppCompatTextView tvLiveCourseIntroduceUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCourseIntroduceUserName == null) {
                break missingId;
            }

            // The cast comes after all eight lookups, so a root that is not a NestedScrollView
            // throws ClassCastException only once every child was found.
            return new ActivityLiveCourseIntroduceBinding((NestedScrollView) rootView,
                    ivLiveCourseIntroduceUserHeader, recyclerViewLiveCourseIntroduceGrade,
                    recyclerViewLiveCourseIntroduceOutline, tvLiveCourseIntroduceDate,
                    tvLiveCourseIntroduceDescribe, tvLiveCourseIntroduceSubjects,
                    tvLiveCourseIntroduceTitle, tvLiveCourseIntroduceUserName);
        }
        // getResourceName turns the int ID into its full package:type/entry name. For example, a
        // missing date text gives a message ending in :id/tv_liveCourseIntroduceDate.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise on every field: a layout that lacks a required
        // view stops binding instead of producing a half-filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
