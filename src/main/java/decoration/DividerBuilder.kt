/*
 * An item decoration that is configured through its setters and then added to a RecyclerView.
 * getItemOffsets reserves the gap beside each item, and onDraw paints it with the shared paint. In
 * the list styles both ask hasDivider, so the last adapter item gets no divider unless
 * lastItemVisible is set. The grid style splits the size across columns so that every cell gives
 * up the same width.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView divider of one colour and size (px): below each item of a vertical list, right of
 * each item of a horizontal one, or between the cells of a grid. The last item gets one only when
 * [setLastItemVisible] is set.
 */
class DividerBuilder(val context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Thickness in pixels, used both as the reserved offset and as the painted width.
     */
    private var size = 1
    private var style = DividerStyle.VERTICAL
    private var lastItemVisible = false

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setSize(size: Int) {
        this.size = size
    }

    fun setStyle(style: DividerStyle) {
        this.style = style
    }

    fun setLastItemVisible(visible: Boolean) {
        lastItemVisible = visible
    }

    /**
     * With 5 adapter items, positions 0 to 3 get a divider and 4 does not. A missing adapter
     * counts as 0 items, so nothing qualifies unless lastItemVisible is set.
     */
    private fun hasDivider(parent: RecyclerView, position: Int): Boolean =
        lastItemVisible || position < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        when (style) {
            DividerStyle.VERTICAL -> if (hasDivider(parent, position)) outRect.bottom = size
            DividerStyle.HORIZONTAL -> if (hasDivider(parent, position)) outRect.right = size
            DividerStyle.GRID -> {
                // Without a GridLayoutManager the grid is treated as a single column.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % spanCount
                // With size 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4
                // and 4, column 2 gets 8 and 0. Each cell gives up 8 px and the outer edges stay
                // flush.
                outRect.left = column * size / spanCount
                outRect.right = size - (column + 1) * size / spanCount
                // Every row after the first gets a top gap of the full size.
                if (position >= spanCount) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            when (style) {
                DividerStyle.VERTICAL -> if (hasDivider(parent, position)) canvas.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
                DividerStyle.HORIZONTAL -> if (hasDivider(parent, position)) canvas.drawRect(
                    child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
                // Paints a band of the size's height above each cell, widened by size on both
                // sides; unlike the list styles it does not consult hasDivider.
                DividerStyle.GRID -> canvas.drawRect(
                    (child.left - size).toFloat(), (child.top - size).toFloat(), (child.right + size).toFloat(), child.top.toFloat(), paint)
            }
        }
    }
}
