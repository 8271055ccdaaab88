/*
 * Shows SemesterBean entries as a drop-down list under an anchor view and reports the tapped one
 * through onShowAction before closing. The highlighted row is whichever index positions holds,
 * starting at row 0. The click handler updates it, and the adapter's convert compares each row
 * against it.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupStageSemesterBinding
import com.alnevel.library.net.entity.stage.SemesterBean
import app.extensions.getColor
import app.extensions.getScreenHeight
import app.extensions.setupLinearBaseAdapter
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("NotifyDataSetChanged", "ViewConstructor")
class StageSemesterPopupView(
    context: Context,
    var strList: ArrayList<SemesterBean>
) : PartShadowPopupView(context) {
    var onShowAction: (SemesterBean) -> Unit = {}

    /**
     * Bound lazily to popupImplView, so it is first read in onCreate, after super.onCreate().
     */
    private val binding: PopupStageSemesterBinding by lazy { PopupStageSemesterBinding.bind(popupImplView) }
    private val adapter: SemesterAdapter by lazy { SemesterAdapter(strList) }
    var positions = 0

    override fun getImplLayoutId(): Int = R.layout.popup_stage_semester
    /**
     * Half the screen height, e.g. a screen 1280 px tall gives 640 px.
     */
    override fun getMaxHeight(): Int = (getScreenHeight() * 0.5).toInt()


    override fun onCreate() {
        super.onCreate()
        // positions is written before notifyDataSetChanged so that every rebound row compares
        // against the newly tapped index.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            positions = position
            onShowAction(adapter.data[positions])
            adapter.notifyDataSetChanged()
            dismiss()
        }
        binding.popupStageSemesterRv.setupLinearBaseAdapter(adapter)
    }

    /**
     * Anchors the popup at the given view with click-through on. Unlike the percentage popup, it
     * leaves the shadow background at the builder default.
     */
    fun showAttached(view: View) {
        with(XPopup.Builder(context)) {
            atView(view)
            isClickThrough(true)
            asCustom(this@StageSemesterPopupView)
        }.show()
    }

    inner class SemesterAdapter(
        list: ArrayList<SemesterBean>
    ) : BaseQuickAdapter<SemesterBean, BaseViewHolder>(R.layout.item_stage_semester, list) {
        override fun convert(holder: BaseViewHolder, item: SemesterBean) {
            val textView = holder.getView<TextView>(R.id.item_stage_semester_tv)
            if (positions == holder.absoluteAdapterPosition) {
                textView.setTextColor(getColor(R.color.color_007AFF))
            } else {
                textView.setTextColor(getColor(R.color.color_333333))
            }
            textView.text = item.semesterName
        }
    }
}
