/*
 * Finds the teacher photo, the name text and the recycler view in the inflated layout and stores
 * them on LiveTeacherIntroduceFragment, then copies the tag array and the empty-section text from
 * resources. Required lookups throw if a view is missing, so a field is never silently left null.
 * unbind nulls the three view fields, throws IllegalStateException when called twice, and leaves
 * the resource fields set.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class LiveTeacherIntroduceFragment_ViewBinding implements Unbinder {
  private LiveTeacherIntroduceFragment target;

  public LiveTeacherIntroduceFragment_ViewBinding(LiveTeacherIntroduceFragment target,
      View source) {
    this.target = target;

    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.introduceTags = res.getStringArray(R.array.array_teacher_introduce_tag);
    target.emptyContent = res.getString(R.string.text_teacher_no_intro);
  }

  @Override
  public void unbind() {
    LiveTeacherIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.recyclerView = null;
  }
}
