/*
 * Forwards diff results to a BaseQuickAdapter as RecyclerView notifications, shifting every
 * position past the adapter's header rows. For example, with two headers an insert of 3 items at
 * data position 0 notifies adapter positions 2 to 4.
 */
package app.differ

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterListUpdateCallback(private val adapter: BaseQuickAdapter<*, *>) :
    ListUpdateCallback {

    // Positions from the diff count data items; the adapter's header rows come first.
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position + adapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + adapter.headerLayoutCount, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of a move are shifted by the same header count, so the distance between them
        // is kept.
        adapter.notifyItemMoved(fromPosition + adapter.headerLayoutCount, toPosition + adapter.headerLayoutCount)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + adapter.headerLayoutCount, count, payload)
    }
}
