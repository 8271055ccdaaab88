/*
 * Binds a layout whose root and first child are both LinearLayoutCompat, plus a text view. The
 * root, the inner layout and the text view are resolved once in bind, which both inflate overloads
 * call, and are kept in final fields for the life of the binding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class StageWrongKnowledgeHeaderViewBinding implements ViewBinding {
    public final LinearLayoutCompat fragmentStageSemesterNameLl;
    public final AppCompatTextView fragmentStageSemesterNameTv;
    /**
     * Root and fragmentStageSemesterNameLl share a type but are distinct views: the child is found
     * by id among the root's descendants, while the root is simply the view handed to bind.
     */
    private final LinearLayoutCompat rootView;

    private StageWrongKnowledgeHeaderViewBinding(LinearLayoutCompat rootView, LinearLayoutCompat fragmentStageSemesterNameLl, AppCompatTextView fragmentStageSemesterNameTv) {
        this.rootView = rootView;
        this.fragmentStageSemesterNameLl = fragmentStageSemesterNameLl;
        this.fragmentStageSemesterNameTv = fragmentStageSemesterNameTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static StageWrongKnowledgeHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StageWrongKnowledgeHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stage_wrong_knowledge_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StageWrongKnowledgeHeaderViewBinding bind(View rootView) {
        // If the inner layout is missing, the text view is never looked up and the error names
        // fragment_stage_semester_name_ll.
        int id = R.id.fragment_stage_semester_name_ll;
        LinearLayoutCompat fragmentStageSemesterNameLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.fragment_stage_semester_name_ll);
        if (fragmentStageSemesterNameLl != null) {
            id = R.id.fragment_stage_semester_name_tv;
            AppCompatTextView fragmentStageSemesterNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fragment_stage_semester_name_tv);
            if (fragmentStageSemesterNameTv != null) {
                return new StageWrongKnowledgeHeaderViewBinding((LinearLayoutCompat) rootView, fragmentStageSemesterNameLl, fragmentStageSemesterNameTv);
            }
        }
        // getResourceName turns the numeric id into its qualified package:type/name string, so the
        // message can be matched against the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
