/*
 * Shows a two-level picker where a list of grades drives a second list of that grade's modules,
 * and hands the chosen module to onRightConfirmAction when the popup closes. Both adapters bind
 * directly to lists inside mData, so clicks write the isSelected flags straight into the caller's
 * entity. selectedGradePos and selectedSectionPos track the current choice, and selectionChanged
 * marks that a click happened. onCreate must run first because it builds both adapters. A grade
 * click swaps the module list in place, a module click records the pick and dismisses, and dismiss
 * reports the pick only if something was clicked.
 */
package com.dratalio.zsyte.student.ktx.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity
import com.dratalio.zsyte.student.net.entity.PopupKnowHowEntity
import app.extensions.getDrawable
import app.extensions.setupLinearBaseAdapter
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor,NotifyDataSetChanged")
open class KnowHowPopupView(
    context: Context,
    var mData: PopupKnowHowEntity,
    var onRightConfirmAction: (knowHowModuleEntity: KnowHowModuleEntity) -> Unit = {}
) :
    PartShadowPopupView(context) {


    // Set by either click handler; dismiss calls the callback only when this is true, so closing
    // the popup without a click reports nothing.
    private var selectionChanged: Boolean = false
    // Index into mData.gradeBeanList; stays 0 when no grade is flagged as selected.
    private var selectedGradePos: Int = 0
    // Index into the current grade's module list; dismiss uses it to choose which module to
    // report.
    private var selectedSectionPos: Int = 0
    private lateinit var gradeAdapter: GradeAdapter
    private lateinit var bookModuleAdapter: BookModuleAdapter

    inner class GradeAdapter(data: ArrayList<PopupKnowHowEntity.GradeBean>) :
        BaseQuickAdapter<PopupKnowHowEntity.GradeBean, BaseViewHolder>(
            R.layout.layout_recycler_bookselect_item,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: PopupKnowHowEntity.GradeBean) {
            val view = holder.getView<AppCompatTextView>(R.id.bookmodule_text)
            view.isSelected = item.isSelected
            view.text = item.content
            view.background = getDrawable(R.drawable.selectable_bookmoduleselect)
        }
    }

    inner class BookModuleAdapter(data: MutableList<KnowHowModuleEntity>) :
        BaseQuickAdapter<KnowHowModuleEntity, BaseViewHolder>(
            R.layout.layout_recycler_bookselect_item,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: KnowHowModuleEntity) {
            // Remember the position of the selected module while binding
            if (item.isSelected) {
                // Rebinding a selected row also overwrites the index, using its adapter position,
                // so scrolling keeps it in step with the flagged item.
                selectedSectionPos = holder.absoluteAdapterPosition
            }
            val view = holder.getView<AppCompatTextView>(R.id.bookmodule_text)
            view.isSelected = item.isSelected
            view.text = item.moduleName
        }
    }

    private fun onGradeClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        selectedGradePos = pos
        mData.gradeBeanList.forEachIndexed { index, gradeBean ->
            gradeBean.isSelected = index == pos
        }
        gradeAdapter.notifyDataSetChanged()
        // indexOfFirst gives -1 when the new grade has no flagged module, and the coerce turns
        // that into 0. A dismiss after only a grade click therefore reports the first module of
        // that grade, if it has one.
        selectedSectionPos = mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        // The adapter gets the grade's own list, so positions clicked in onBookModuleClick index
        // the same list that is flagged there.
        bookModuleAdapter.setNewInstance(mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList)
        selectionChanged = true
    }


    private fun onBookModuleClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // Only flags inside the current grade are reset; modules in other grades keep their
        // earlier isSelected values.
        mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList.forEachIndexed { index, knowHowModuleEntity ->
            knowHowModuleEntity.isSelected = index == pos
        }
        selectedSectionPos = pos
        bookModuleAdapter.notifyDataSetChanged()
        selectionChanged = true
        // Closing here goes through the overridden dismiss, which fires the callback.
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val gradeRecycler = findViewById<RecyclerView>(R.id.recycler_view_grade)
        val bookRecycler = findViewById<RecyclerView>(R.id.recycler_view_book_module)
        // If several grades are flagged the last one wins. The list must not be empty, because the
        // next step indexes it directly.
        mData.gradeBeanList.forEachIndexed { index, gradeBean ->
            if (gradeBean.isSelected) selectedGradePos = index
        }
        mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList.forEachIndexed { index, knowHowModuleEntity ->
            if (knowHowModuleEntity.isSelected) selectedSectionPos = index
        }
        // The cast needs the list to really be an ArrayList at runtime, or it throws
        // ClassCastException.
        gradeAdapter = GradeAdapter(mData.gradeBeanList as ArrayList<PopupKnowHowEntity.GradeBean>)
        gradeAdapter.setOnItemClickListener { adapter, view, pos -> onGradeClick(adapter, view, pos) }
        gradeRecycler.setupLinearBaseAdapter(gradeAdapter)


        bookModuleAdapter =
            BookModuleAdapter(mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList)
        bookModuleAdapter.setOnItemClickListener { adapter, view, pos -> onBookModuleClick(adapter, view, pos) }
        bookRecycler.setupLinearBaseAdapter(bookModuleAdapter)

    }

    override fun getImplLayoutId(): Int = R.layout.popup_knowhow

    open fun showAttached(view: View) {
        XPopup.Builder(context)
            .atView(view)
            .isViewMode(true)
            .asCustom(this)
            .show()
    }

    // super.dismiss runs first and the callback second. getOrNull skips the callback when the
    // index is out of range, for example when a grade has no modules.
    override fun dismiss() {
        super.dismiss()
        //若刷新后的数据与原始数据不一样,则刷新
        if (selectionChanged) mData.gradeBeanList[selectedGradePos].knowHowModuleEntityList.getOrNull(selectedSectionPos)?.let { onRightConfirmAction(it) }
    }
}
