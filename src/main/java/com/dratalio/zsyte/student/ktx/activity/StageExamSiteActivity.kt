/*
 * Shows the exam-site names handed in by the caller as a numbered vertical list. launch stores the
 * list under "methodNames", and the lazy property reads it back, falling back to an empty list.
 * initView shows the empty state instead when the base class's bundle is null.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.ui.adapter.NumberedTextAdapter
import com.dratalio.zsyte.student.databinding.ActivityStageExamSiteBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras

class StageExamSiteActivity : BaseVbActivity<BaseViewModel, ActivityStageExamSiteBinding>() {

    companion object {
        fun launch(methodList:ArrayList<String>) {

            val bundle = Bundle()
            bundle.run {
                putStringArrayList("methodNames",methodList)
            }

            startActivityWithExtras(StageExamSiteActivity::class.java, bundle)

        }
    }

    /**
     * The cast is unchecked, so a list of the wrong element type would not be caught here.
     */
    private val methodNames by lazy { intent?.getSerializableExtra("methodNames") as? ArrayList<String> ?: arrayListOf() }


    /**
     * Created lazily on first use in initView.
     */
    private val adapter: NumberedTextAdapter by lazy { NumberedTextAdapter() }

    override fun initView(bundle: Bundle?) {
        mToolbar.title = "所有考点"
        if (this.bundle==null) {
            showEmptyUi()
            return
        }
        adapter.setList(methodNames)
        mBind.stageExamSiteRv.setupLinearBaseAdapter(adapter)
    }


}
