/*
 * Shows each FileSourceEnum value as one item_comment row, writing only its sourName into the tv
 * view; no click views are registered.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum

class FileSourceAdapter :
    BaseQuickAdapter<FileSourceEnum, BaseViewHolder>(R.layout.item_comment) {


    override fun convert(holder: BaseViewHolder, item: FileSourceEnum) {
        holder.setText(R.id.tv, item.sourName)

    }


}
