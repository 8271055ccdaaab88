/*
 * Binds the activity_download_filter layout, a LinearLayoutCompat with a single RecyclerView. bind
 * looks up that one id, then returns the binding or throws naming download_filter_rv.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityDownloadFilterBinding implements ViewBinding {
    /**
     * The only child view bound here. It is final and non-null once bind returns.
     */
    public final RecyclerView downloadFilterRv;

    private final LinearLayoutCompat rootView;

    private ActivityDownloadFilterBinding(LinearLayoutCompat rootView,
            RecyclerView downloadFilterRv) {
        this.rootView = rootView;
        this.downloadFilterRv = downloadFilterRv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the view is inflated without a parent.
     */
    public static ActivityDownloadFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_download_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is one possible failure, so when the lookup fails, id still holds
     * R.id.download_filter_rv.
     */
    public static ActivityDownloadFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.download_filter_rv;
            RecyclerView downloadFilterRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (downloadFilterRv == null) {
                break missingId;
            }

            // The root view must be a LinearLayoutCompat, or this cast throws.
            return new ActivityDownloadFilterBinding((LinearLayoutCompat) rootView, downloadFilterRv);
        }
        // getResourceName turns the id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
