/*
 * Binds a LinearLayout root holding a check box, an image, a nested LinearLayout, two text views
 * and a plain View. bind resolves the six children one by one, nesting each check inside the last,
 * and reaches the constructor only when all six were found; any gap falls through to the shared
 * throw, which names the first missing id. All public fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class SubjectLayoutChapterTreeViewBinding implements ViewBinding {
    /**
     * The declared type must match the class used for this id in the layout XML, since bind casts
     * to it and a mismatch throws ClassCastException.
     */
    public final AppCompatCheckBox ivChapterTreeCheckbox;
    public final AppCompatImageView ivChapterTreeIcon;
    public final LinearLayout llLayoutTree;
    private final LinearLayout rootView;
    public final AppCompatTextView tvChapterTreeContent;
    public final AppCompatTextView tvChapterTreeDownload;
    /**
     * Kept as plain View, so bind makes no cast and any view class in the layout is accepted for
     * this id.
     */
    public final View viewChapterTreeView;

    private SubjectLayoutChapterTreeViewBinding(LinearLayout rootView, AppCompatCheckBox ivChapterTreeCheckbox, AppCompatImageView ivChapterTreeIcon, LinearLayout llLayoutTree, AppCompatTextView tvChapterTreeContent, AppCompatTextView tvChapterTreeDownload, View viewChapterTreeView) {
        this.rootView = rootView;
        this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
        this.ivChapterTreeIcon = ivChapterTreeIcon;
        this.llLayoutTree = llLayoutTree;
        this.tvChapterTreeContent = tvChapterTreeContent;
        this.tvChapterTreeDownload = tvChapterTreeDownload;
        this.viewChapterTreeView = viewChapterTreeView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SubjectLayoutChapterTreeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubjectLayoutChapterTreeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_layout_chapter_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubjectLayoutChapterTreeViewBinding bind(View rootView) {
        int id = R.id.iv_chapter_tree_checkbox;
        AppCompatCheckBox ivChapterTreeCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.iv_chapter_tree_checkbox);
        if (ivChapterTreeCheckbox != null) {
            id = R.id.iv_chapter_tree_icon;
            AppCompatImageView ivChapterTreeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_chapter_tree_icon);
            if (ivChapterTreeIcon != null) {
                id = R.id.ll_layout_tree;
                LinearLayout llLayoutTree = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_layout_tree);
                if (llLayoutTree != null) {
                    id = R.id.tv_chapter_tree_content;
                    AppCompatTextView tvChapterTreeContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_chapter_tree_content);
                    if (tvChapterTreeContent != null) {
                        id = R.id.tv_chapter_tree_download;
                        AppCompatTextView tvChapterTreeDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_chapter_tree_download);
                        if (tvChapterTreeDownload != null) {
                            // Worked case: if only this last lookup fails, five finds have
                            // succeeded and id ends as view_chapter_tree_view, which is the name
                            // the message reports.
                            id = R.id.view_chapter_tree_view;
                            View viewChapterTreeView = ViewBindings.findChildViewById(rootView, R.id.view_chapter_tree_view);
                            if (viewChapterTreeView != null) {
                                // A root that is not a ViewGroup finds no children and fails as a
                                // missing view earlier; a ViewGroup root of another class gets
                                // through every lookup and fails only here, with
                                // ClassCastException.
                                return new SubjectLayoutChapterTreeViewBinding((LinearLayout) rootView, ivChapterTreeCheckbox, ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent, tvChapterTreeDownload, viewChapterTreeView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
