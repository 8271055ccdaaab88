/*
 * Acts as a data-binding mapper that owns no layouts of its own. Its id tables are empty, so every
 * lookup here misses and the work falls to the mapper it returns as a dependency.
 */
package com.alnevel.library.jetpack;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency, and the framework can consult that base
    // adapters mapper for layouts this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and this table is empty, so the check never
    // throws and every layout id yields null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = NameIdHolder.idsByName.get(tag);
    return id == null ? 0 : id;
  }

  private static class NameIdHolder {
  static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
