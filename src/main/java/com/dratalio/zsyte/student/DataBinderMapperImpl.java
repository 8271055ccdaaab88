/*
 * Maps layout tags and ids to data binders for this module, and chains two dependency mappers.
 * Both tables it reads are created empty and are not filled anywhere here. So getDataBinder can
 * only return null, and getLayoutId returns 0 for every tag.
 */
package com.dratalio.zsyte.student;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get(layoutId) falls back to 0 for every id, and the tag check in getDataBinder
     * never fires.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    private static class LayoutIdHolder {
        /**
         * The empty map sits inside a nested holder class, so it is created only when getLayoutId
         * first reads it.
         */
        static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        result.add(new com.alnevel.library.jetpack.DataBinderMapperImpl());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, so this test is false for any layoutId
        // while the table stays empty.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag absent from idByName, yields 0.
        int id = 0;
        if (tag == null) {
            return 0;
        }

        Integer identifier = LayoutIdHolder.idByName.get(tag);

        if (identifier != null) {
            id = identifier;
        }

        return id;
    }
}
