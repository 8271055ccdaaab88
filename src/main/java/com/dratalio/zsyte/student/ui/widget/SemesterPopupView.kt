/*
 * Lists semesters in a partial-shadow popup anchored to a view, with the row at selectPosition
 * highlighted, and reports a different pick through selectAction. The inner adapter reads
 * selectPosition from the outer popup on every bind, so changing that field and rebinding moves
 * the highlight. The list and its click handling are set up in onCreate, when the popup's content
 * is created, and showPopup attaches the popup to the anchor with click-through enabled.
 */
package com.dratalio.zsyte.student.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setupLinearBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.SemesterEntity
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ViewConstructor", "NotifyDataSetChanged")
class SemesterPopupView(
    context: Context,
    var mData: ArrayList<SemesterEntity>,
    var selectPosition: Int,
    var selectAction: (SemesterEntity) -> Unit,
) :
    PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_semester
    }

    inner class SemesterAdapter(data: MutableList<SemesterEntity>) :
        BaseQuickAdapter<SemesterEntity, BaseViewHolder>(R.layout.layout_item_tag_1, data) {

        override fun convert(holder: BaseViewHolder, item: SemesterEntity) {
            holder.getView<AppCompatTextView>(R.id.layout_tag_tag).run {
                // Exactly one row matches; with selectPosition 1, only the second row is drawn
                // selected and all others are cleared, which matters because views are recycled.
                isSelected = selectPosition == holder.absoluteAdapterPosition
                text = item.semesterName
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_semester)
        val adapter = SemesterAdapter(mData)
        recyclerView.setupLinearBaseAdapter(adapter)
        // Tapping the current row calls dismiss() without notifying. A new row updates the index and
        // passes its entity to selectAction. A full rebind follows, because both the old and new
        // rows change highlight.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (position == selectPosition) {
                dismiss()
            } else {
                // The field changes before the rebind, so every row is redrawn against the new
                // index.
                selectPosition = position
                selectAction(mData[position])
                adapter.notifyDataSetChanged()
                dismiss()
            }
        }
    }

    fun showPopup(view: View) {
        // With click-through on, taps outside the popup also reach the views beneath it.
        XPopup.Builder(context).atView(view).isClickThrough(true).asCustom(this).show()
    }
}
