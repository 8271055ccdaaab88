/*
 * Binds the activity_download layout, a LinearLayoutCompat holding a RecyclerView and a TabLayout.
 * inflate leads to bind, which checks the list first and the tabs second, and throws naming
 * whichever id it fails to find first.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityDownloadBinding implements ViewBinding {
    public final RecyclerView downloadRv;

    public final TabLayout downloadTabLayout;

    /**
     * Typed as LinearLayoutCompat, and getRoot returns it with that narrower type.
     */
    private final LinearLayoutCompat rootView;

    private ActivityDownloadBinding(LinearLayoutCompat rootView, RecyclerView downloadRv,
            TabLayout downloadTabLayout) {
        this.rootView = rootView;
        this.downloadRv = downloadRv;
        this.downloadTabLayout = downloadTabLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root starts detached.
     */
    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done here by hand, so bind always sees the inflated root.
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike most layouts here, these ids are camel case, so the error text reads downloadRv or
     * downloadTabLayout as written.
     */
    public static ActivityDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.downloadRv;
            RecyclerView downloadRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (downloadRv == null) {
                break missingId;
            }

            // Checked only after downloadRv was found. If both are missing, the exception names
            // downloadRv.
            id = R.id.downloadTabLayout;
            TabLayout downloadTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadTabLayout == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityDownloadBinding((LinearLayoutCompat) rootView, downloadRv, downloadTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
