/*
 * Binds this fragment's list and banner views on top of the base refresh bindings. The constructor
 * lets the superclass bind its own fields first, then looks up these two views by id as their
 * required types. unbind clears these fields and then delegates to the base unbind.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

import butterknife.internal.Utils;

public class HolidayWorkFragment_ViewBinding extends RefreshFragment_ViewBinding {
	private HolidayWorkFragment target;

	public HolidayWorkFragment_ViewBinding(HolidayWorkFragment target, View source) {
		// Base-class views are bound before this class's own fields.
		super(target, source);

		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source,
				R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
		target.bannerImage = Utils.findRequiredViewAsType(source,
				R.id.fragment_exercise_list_header_banner, "field 'bannerImage'", AppCompatImageView.class);
	}

	@Override
	public void unbind() {
		HolidayWorkFragment target = this.target;
		// A second unbind throws here, before the base bindings are touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.bannerImage = null;

		// Base fields are cleared last, after this class's own fields.
		super.unbind();
	}
}
