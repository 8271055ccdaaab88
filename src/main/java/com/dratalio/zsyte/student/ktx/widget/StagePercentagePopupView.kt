/*
 * Shows SemesterBean entries as a drop-down list anchored to a view, and tapping a row reports
 * that entry through onShowAction and closes the popup. The selected index lives in positions. The
 * click handler writes it, and the inner adapter reads it while binding rows, so the highlight
 * follows the last tap. Call showAttached to display the popup.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupStagePercentageBinding
import com.alnevel.library.net.entity.stage.SemesterBean
import app.extensions.getColor
import app.extensions.getScreenHeight
import app.extensions.setupLinearBaseAdapter
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("NotifyDataSetChanged", "ViewConstructor")
class StagePercentagePopupView(
    context: Context,
    var strList: ArrayList<SemesterBean> = arrayListOf(),
    var position: Int = 0, // 默认选中的位置
    var semester: Boolean = false // true 学期 false 阶段 显示大小不一样
) : PartShadowPopupView(context) {
    /**
     * Called with the tapped entry before the popup dismisses; by default it does nothing.
     */
    var onShowAction: (SemesterBean) -> Unit = {}

    val mBind: PopupStagePercentageBinding by lazy { PopupStagePercentageBinding.bind(popupImplView) }
    /**
     * Built on first use from the strList held at that moment, so assigning a new strList
     * afterwards does not reach this adapter.
     */
    private val adapter: PercentageAdapter by lazy { PercentageAdapter(strList) }
    var positions = 0

    override fun getImplLayoutId(): Int = R.layout.popup_stage_percentage
    /**
     * Caps the list at half the screen height, e.g. 960 px on a screen 1920 px tall.
     */
    override fun getMaxHeight(): Int = (getScreenHeight() * 0.5).toInt()


    override fun onCreate() {
        super.onCreate()
        // A start of zero needs no copy, because positions already starts at 0.
        if (position != 0) positions = position
        // The lambda's position is the tapped row and shadows the constructor property. positions
        // is set before the refresh so that convert recolours the rows against the new index.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            positions = position
            onShowAction(adapter.data[positions])
            adapter.notifyDataSetChanged()
            dismiss()
        }
        mBind.popupStagePercentageRv.setupLinearBaseAdapter(adapter)
        if (semester) {
            // This width is in pixels and stays fixed at 600 for semester lists.
            mBind.popupStagePercentageRv.layoutParams.width = 600
        }
    }

    fun showAttached(view: View) {
        with(XPopup.Builder(context)) {
            hasShadowBg(false)
            atView(view)
            isClickThrough(true)
            asCustom(this@StagePercentagePopupView)
        }.show()
    }

    inner class PercentageAdapter(
        list: ArrayList<SemesterBean>
    ) : BaseQuickAdapter<SemesterBean, BaseViewHolder>(R.layout.item_stage_percentage, list) {
        override fun convert(holder: BaseViewHolder, item: SemesterBean) {
            val textView = holder.getView<TextView>(R.id.item_stage_percentage_tv)
            if (positions == holder.absoluteAdapterPosition) {
                textView.setTextColor(getColor(R.color.color_007AFF))
            } else {
                textView.setTextColor(getColor(R.color.color_333333))
            }
            textView.text = item.semesterName
        }
    }
}
