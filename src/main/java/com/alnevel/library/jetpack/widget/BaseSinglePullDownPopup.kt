/*
 * Shows a drop-down list under an anchor view and lets the user pick one entry of a generic list.
 * Each item is turned into a string by transform and shown through the inner adapter.
 * selectedIndex is shared: the adapter reads it to mark a row, and the click handler updates it
 * and passes the pick to onSelectAction. Data given to the constructor is loaded only in onCreate,
 * because the adapter does not exist before then.
 */
package com.alnevel.library.jetpack.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getScreenHeight
import app.extensions.setupLinearBaseAdapter
import app.extensions.toArrayList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.jetpack.R
import com.lxj.xpopup.XPopup

/**
 * 单选下拉弹框
 */
class BaseSinglePullDownPopup<T>(
    context: Context,
    private var selectedIndex: Int = -1, // -1表不选中
    private var arrayData: ArrayList<T> = arrayListOf(),
    private var transform: (T) -> String = { it.toString() }
) : PartShadowPopupView(context) {

    // Stays null until onCreate, so an updateData call before then only stores the values.
    private var adapter: PullDownAdapter? = null

    // Runs only when a row other than the current selection is tapped; tapping the selected row
    // just closes the popup.
    var onSelectAction: (Int, T) -> Unit = { _, _ -> }

    inner class PullDownAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_base_popup_pull_down) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // A row is marked selected when its position equals selectedIndex, so the default of
            // -1 leaves every row unselected.
            holder.setText(R.id.item_tv_popup_base_content, item)
                .getView<TextView>(R.id.item_tv_popup_base_content).isSelected =
                selectedIndex == holder.absoluteAdapterPosition
        }
    }

    override fun onCreate() {
        super.onCreate()
        adapter = PullDownAdapter()
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }

        val recyclerViewBase = findViewById<RecyclerView>(R.id.recycler_view_base)
        recyclerViewBase.setupLinearBaseAdapter(adapter!!)

        // With empty data the list stays blank until updateData is called.
        if (arrayData.isNotEmpty()) {
            updateData(selectedIndex, arrayData, transform = transform)
        }
    }

    override fun getImplLayoutId() = R.layout.base_popup_pull_down

    // Caps the popup at 68% of the screen height: a 1920 px screen gives 1305.6, truncated to
    // 1305.
    override fun getMaxHeight() = (getScreenHeight() * 0.68).toInt()

    /**
     * 打开弹框
     */
    fun showAt(view: View) {
        XPopup.Builder(context)
            .atView(view)
            .asCustom(this)
            .show()
    }

    //-------------------------------------------
    //
    //      Public Methods
    //
    //-------------------------------------------

    fun updateData(selectedIndex: Int, arrayData: ArrayList<T>, transform: (T) -> String) {
        this.arrayData = arrayData
        this.transform = transform
        this.selectedIndex = selectedIndex
        // Only the mapped strings go to the adapter. arrayData is kept so that a click can return
        // the original item by its position.
        adapter?.setList(arrayData.map { transform(it) }.toArrayList())
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectedIndex == position) {
            dismiss()
            return
        }
        selectedIndex = position
        // The position indexes arrayData directly, which works because the adapter list is mapped
        // one-to-one in the same order.
        onSelectAction(position, arrayData[position])
        // Redraws every row so the old highlight clears and the new one shows.
        this.adapter?.notifyDataSetChanged()
        dismiss()
    }
}
