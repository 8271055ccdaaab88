/*
 * Shows each string with a number taken from its adapter position plus one, so the item at
 * position 0 reads "1.".
 */
package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratalio.zsyte.student.R

class NumberedTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_knowledge_associated_sentence) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_number, "${holder.absoluteAdapterPosition + 1}.")
        holder.setText(R.id.tv_sentence, item)
    }
}
