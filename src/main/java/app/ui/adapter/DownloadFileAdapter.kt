/*
 * Binds each DownloadEntity to one item_download_file row, showing its name, a type label, an icon
 * and a display form of its path. The type label comes from FileTypeEnum.byType, but the icon is
 * picked by comparing the raw fileType code with the PDF and WORD codes. The action view is
 * registered for child clicks, so taps on it reach the host through the adapter's child-click
 * listener.
 */
package app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.storage.FileStorageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum

class DownloadFileAdapter :
    BaseQuickAdapter<DownloadEntity, BaseViewHolder>(R.layout.item_download_file) {

    init {
        addChildClickViewIds(R.id.item_download_action)
    }


    override fun convert(holder: BaseViewHolder, item: DownloadEntity) {
        holder.setText(R.id.tvTitle, item.fileName)
        holder.setText(R.id.tvType, FileTypeEnum.byType(item.fileType).fileName)
        val imageView = holder.getView<ImageView>(R.id.ivHead)

        // Any code other than the PDF or WORD codes gets the generic icon. Every branch sets an
        // image, so a recycled row never keeps the previous item's icon.
        when (item.fileType) {
            FileTypeEnum.PDF.fileType -> {
                imageView.setImageResource(R.drawable.vec_book_pdf)
            }
            FileTypeEnum.WORD.fileType -> {
                imageView.setImageResource(R.drawable.vec_book_docx)
            }
            else -> {
                imageView.setImageResource(R.drawable.vec_book_other)
            }
        }

        holder.setText(R.id.tvPath, FileStorageUtils.displayName(item.filePath))
    }
}
