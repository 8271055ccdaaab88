/*
 * Lists live-lesson entries, each an icon with bolded text, and opens the practice screen in the
 * matching mode when one is tapped. initView asks PracticeViewModel for the course count and
 * starts with an empty adapter. It fills the adapter whenever courseCount emits, replacing the
 * whole list with items that ItemListBuilder derives from the entity.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.init.ItemListBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLiveLessonBinding
import com.dratalio.zsyte.student.net.entity.LiveLessonEntity
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.user.MultiItemEntity
import decoration.DividerStyle
import extensions.divider
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getDrawable
import app.extensions.getString2
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.PracticeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 直播课
 */
class LiveLessonActivity : BaseVbActivity<PracticeViewModel, ActivityLiveLessonBinding>() {
    companion object Companion

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.title_live_lesson)
        mViewModel.getLiveCourseCount()
        val adapter = LiveLessonAdapter(arrayListOf())
        // Rows are told apart only by position: row 0 opens LiveCoursePracticeActivity with
        // isLiveBack true and row 1 with false, both on the first page. A tap on any other row
        // does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    LiveCoursePracticeActivity.launch(true, 0)
                }
                1 -> {
                    LiveCoursePracticeActivity.launch(false, 0)
                }
            }
        }

        // Rows are separated by 5dp dividers in color_f5f5f5.
        mBind.recyclerViewLiveLesson.setupLinearBaseAdapter(adapter).divider {
            setColor(getColor(R.color.color_f5f5f5))
            setDivider(dp2px(5))
            setOrientation(DividerStyle.VERTICAL)
            setIncludeVisible(true)
        }
        // Each emission discards the current rows through setNewInstance, so the list always
        // mirrors the latest entity rather than adding to earlier items.
        mViewModel.courseCount.observer(this) {
            updateAdapter(adapter, it)
        }
    }

    private fun updateAdapter(adapter: LiveLessonAdapter, entity: LiveLessonEntity) {
        adapter.setNewInstance(
            ItemListBuilder.buildLiveLessonItems(entity)
        )
    }

    /**
     * The adapter uses a single layout: every item binds to live_item_live_lesson, with the icon
     * resource taken from itemIcon and the text from itemText.
     */
    class LiveLessonAdapter(data: ArrayList<MultiItemEntity>) :
        BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.live_item_live_lesson, data) {
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            holder.setImageDrawable(R.id.imageViewLiveLessonTitle, getDrawable(item.itemIcon))
            holder.setText(
                R.id.textViewLiveLessonTitle,
                SpanTextBuilder.buildBoldText(item.itemText, 4)
            )
        }
    }
}
