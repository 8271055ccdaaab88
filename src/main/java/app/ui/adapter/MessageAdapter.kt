/*
 * Shows message rows with a title, content, day part of the creation time and an unread dot shown
 * when status is 0. Tapping the row's delete action closes the swipe menu, removes the row locally
 * and passes the message's smId to onDelAction. Tapping the row opens a detail popup; its callback
 * marks an unread message as read (status 1), redraws the row and passes smId to
 * onItemClickAction.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setVisibleOrGone
import com.dratalio.zsyte.student.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.ktx.widget.MessageDetailPopWindow
import com.alnevel.library.common.widget.swipemenu.EasySwipeMenuLayout
import com.alnevel.library.net.entity.paper.MessageEntity
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.BaseQuickAdapter

class MessageAdapter(
    val onItemClickAction: (String) -> Unit = {},
    private var onDelAction: (String) -> Unit = {}
) : BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.item_message_infomation), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        // An empty or null title falls back to a fixed default title, which is also what the popup
        // shows.
        val title = if (TextUtils.isEmpty(item.title)) {
            "试题改判通知"
        } else {
            item.title
        }
        holder.setText(R.id.tv_title, title)
        holder.setText(R.id.tv_content, item.content)
        // Only the text before the first space is shown, so a value "D T" displays as "D"; a value
        // without a space is shown whole.
        if (item.createTime.split(" ").isNotEmpty()){
            holder.setText(R.id.tv_date, item.createTime.split(" ")[0])
        }

        holder.getView<View>(R.id.iv_dot).setVisibleOrGone(item.status == 0)

        val swipeMenu: EasySwipeMenuLayout = holder.getView(R.id.es_root)
        val del: AppCompatTextView = holder.getView(R.id.tv_check_delete)
        // The swipe menu is reset before removal so the recycled view does not come back already
        // opened.
        del.setOnClickListener {
            swipeMenu.resetStatus()
            removeAt(holder.absoluteAdapterPosition)
            onDelAction.invoke(item.smId)
        }
        val clRoot: ConstraintLayout = holder.getView(R.id.cl_root)
        clRoot.setOnClickListener {
           MessageDetailPopWindow(context, title, item.content) {
                // Messages that are already read return early, so the callback and redraw happen
                // at most once per message.
                if (item.status == 1) return@MessageDetailPopWindow
                item.status = 1
                notifyItemChanged(holder.absoluteAdapterPosition)
                onItemClickAction.invoke(item.smId)
            }.show()
        }
    }
}
