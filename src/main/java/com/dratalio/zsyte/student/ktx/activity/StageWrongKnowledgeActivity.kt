/*
 * Lists wrong-answer knowledge points for each subject in a ViewPager2 with a tab indicator,
 * filtered by four settings. initView adds a toolbar settings icon and starts the first load
 * through onStatusRetry, which sends the current settings to the view model. Each
 * stageKnowledgeLiveData result rebuilds the titles, fragments and adapter in bindSubjects. The
 * settings icon opens StageWrongSettingActivity with the current values, and a new StageSetBody
 * from stageSetLiveData replaces them and triggers a reload.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityStageWrongKnowledgeBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.stage.StageKnowledgeEntity
import com.alnevel.library.net.entity.stage.StageSetBody
import app.extensions.bindViewPager
import app.extensions.getString2
import app.extensions.startActivityNewTask
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.exam.ui.WrongKnowledgeFragment
import utils.context
import app.home.viewmodel.StageWrongViewModel

class StageWrongKnowledgeActivity : BaseVbActivity<StageWrongViewModel, ActivityStageWrongKnowledgeBinding>() {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    /**
     * These filter values are kept as strings and passed unchanged to the view model and the
     * settings screen; they apply until stageSetLiveData delivers new ones.
     */
    private var minRange = "0"
    private var maxRange = "0.2"
    private var questionCount = "1"
    private var methodCount = "15"

    override fun onRequestSuccess() {
        mViewModel.stageKnowledgeLiveData.observe(this, { bindSubjects(it) })
        // Stores the new values and reloads the list with them.
        AppContext.requireInstance().stageSetLiveData.observe(this, { applySettings(it) })
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.title = getString2(R.string.stage_wrong_knowledge_title)
        addSettingsAction()
        onStatusRetry()
    }

    private fun addSettingsAction(){
        val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        val action = LayoutInflater.from(context)
            .inflate(R.layout.layout_pager, null)
        action.findViewById<AppCompatImageView>(R.id.title_setting).setOnClickListener { openSettings(it) }
        layoutParams.gravity = Gravity.END
        mToolbar.addView(action, layoutParams)
    }

    private fun openSettings(v: View) {
        StageWrongSettingActivity.launch(minRange, maxRange, questionCount, methodCount)
    }

    private fun bindSubjects(entity: StageKnowledgeEntity){
        // Clearing both lists before refilling keeps titles and fragments aligned by index; a null
        // or empty subject list leaves both empty, so the pager shows no pages.
        titles.clear()
        fragments.clear()
        if (!entity.subjectList.isNullOrEmpty()) {
            entity.subjectList.forEach {
                titles.add(it.subjectName)
                fragments.add(WrongKnowledgeFragment.newInstance(it.subjectId.toString()))
            }
        }
        mBind.stageWrongKnowledgeMagicIndicator.bindViewPager(mBind.stageWrongKnowledgePaper2, titles)
        // A fresh adapter is assigned on every result so the pager reads the rebuilt fragment
        // list.
        mBind.stageWrongKnowledgePaper2.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Every subject page stays alive offscreen; coerceAtLeast(1) is needed because ViewPager2
        // rejects a limit of 0, so zero subjects gives 1.
        mBind.stageWrongKnowledgePaper2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        (mBind.stageWrongKnowledgeMagicIndicator.navigator as? CommonNavigator)
            ?.adjustMode = titles.size <= 4
        // With four or fewer titles, adjustMode makes the tabs share the width; this call then
        // redraws the tabs for the new titles.
        mBind.stageWrongKnowledgeMagicIndicator.navigator.notifyDataSetChanged()
    }

    private fun applySettings(data: StageSetBody){
        minRange = data.minRage
        maxRange = data.maxRage
        questionCount = data.count
        methodCount = data.methodCount
        onStatusRetry()
    }

    override fun onStatusRetry() {
        // The "3", the empty string and the empty list are fixed; only the four filter fields
        // change between calls.
        mViewModel.getStageWrongKnowledgeData("3",
            "",
            minRange,
            maxRange,
            questionCount,
            methodCount,
            ArrayList())
    }

    companion object {
        fun start() { startActivityNewTask(StageWrongKnowledgeActivity::class.java) }
    }
}
