/*
 * Lists MethodBean rows, each showing its checked state, method name and rate. Taps on any of
 * three row views are reported to selectListener with a 1-based position; the adapter itself never
 * changes isCheck.
 */
package app.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.alnevel.library.net.entity.stage.MethodBean

class MethodSelectAdapter : BaseQuickAdapter<MethodBean, BaseViewHolder>(R.layout.student_exercise_syllabus_dialog_method_item) {

    /**
     * Defaults to a no-op, so taps are ignored until a caller assigns a listener.
     */
    var selectListener: (position: Int) -> Unit = {}

    init {
        // Only these three views trigger the callback; taps elsewhere on the row do nothing.
        addChildClickViewIds(R.id.iv_checked, R.id.tv_proficiency, R.id.tv_method)
        setOnItemChildClickListener { _, _, position ->
            // listener receives a 1-based position
            selectListener(position + 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MethodBean) {
        holder.getView<AppCompatImageView>(R.id.iv_checked).isSelected = item.isCheck
        holder.setText(R.id.tv_method, item.methodName)
        holder.setText(R.id.tv_proficiency, item.methodRate)
    }
}
