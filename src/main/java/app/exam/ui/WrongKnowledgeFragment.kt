/*
 * Shows a subject's knowledge-point methods for wrong questions, lets the user tick methods and
 * pick a semester, and opens the exam-site, basket or topic-selection screens from them. Every
 * request goes through onStatusRetry, which sends the current semester, range and count fields to
 * the view model. The result arrives in onKnowledgeCallback, which fills the list, sets up the
 * semester header once and updates the basket badge. App-wide settings and basket events also
 * trigger reloads. The basketOfLoad flag makes the next result refresh only the badge. The ticked
 * methods in checkMethods are cleared whenever the semester or settings change.
 */
package app.exam.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.argument
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.setupLinearBaseAdapter
import app.extensions.toast
import app.extensions.setVisible
import app.home.viewmodel.StageWrongViewModel
import app.ui.adapter.MethodSelectAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragemntStageWrongKnowledgeBinding
import com.dratalio.zsyte.student.ktx.activity.StageBasketActivity
import com.dratalio.zsyte.student.ktx.activity.StageExamSiteActivity
import com.dratalio.zsyte.student.ktx.activity.StageSelectTopicActivity
import com.dratalio.zsyte.student.ktx.widget.StageSemesterPopupView
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.stage.MethodBean
import com.alnevel.library.net.entity.stage.SemesterBean
import com.alnevel.library.net.entity.stage.StageKnowledgeEntity
import com.alnevel.library.net.entity.stage.StageSetBody
import utils.AppUtils

/**
 * describe "按知识点"组卷界面
 */
class WrongKnowledgeFragment : BaseVbFragment<StageWrongViewModel, FragemntStageWrongKnowledgeBinding>() {
    companion object {
        fun newInstance(subjectId: String) = WrongKnowledgeFragment().apply {
            arguments = Bundle().apply {
                putString("subjectId", subjectId)
            }
        }
    }

    /**
     * The list adapter also holds the semester header view, so its positions are shifted by one
     * from its data indexes.
     */
    private val adapter by lazy { MethodSelectAdapter() }
    val subjectId by argument("subjectId", "")

    lateinit var fragmentStageSemesterNameTv: TextView
    lateinit var fragmentStageSemesterNameLl: LinearLayoutCompat

    private var semesters = arrayListOf<SemesterBean>()
    private var checkMethods = arrayListOf<MethodBean>()
    var semesterId = ""
    /**
     * These are the filter values used until a settings body arrives. They are kept as strings and
     * passed through unchanged to both the request and StageSelectTopicActivity.
     */
    var minRange = "0"
    var maxRange = "0.2"
    var count = "1"
    var methodCount = "15"
    /**
     * Set only by onBasketLiveDataCallback and consumed by the next onKnowledgeCallback.
     */
    private var basketOfLoad = false

    override fun initView(savedInstanceState: Bundle?) {
        // Adapter positions include the header at 0, so a tap at position 3 toggles data[2].
        // notifyItemChanged takes the raw position because it counts the header.
        adapter.selectListener = { position ->
            adapter.data[position - 1].isCheck = !adapter.data[position - 1].isCheck
            adapter.notifyItemChanged(position)
            checkMethods = arrayListOf<MethodBean>()
            adapter.data.forEach {
                // checkMethods is rebuilt from scratch on every toggle, so it follows list order
                // rather than tap order.
                if (it.isCheck) {
                    checkMethods.add(it)
                }
            }
            mBind.stageWrongKnowledgeNumTv.text = checkMethods.size.toString()
            mBind.stageWrongKnowledgeSubjectTv.isSelected = (checkMethods.size > 0)
        }
        mBind.fragmentStageWrongKnowledgeRv.setupLinearBaseAdapter(adapter)
        // The header must be added before any data arrives, because the click handler above
        // assumes the offset of one.
        setupHeader()
    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onBindViewClick() {
        with(mBind) {
            setOnClickListeners(stageWrongKnowledgeBasket, stageWrongKnowledgeNumBl, stageWrongKnowledgeSubjectTv) {
                when (it.id) {
                    stageWrongKnowledgeBasket.id -> {//点击题篮
                        StageBasketActivity.launch(subjectId.toString())
                    }
                    stageWrongKnowledgeNumBl.id -> {
                        // The badge area opens the exam-site screen with method names only. It
                        // needs at least one ticked method.
                        if (checkMethods.isEmpty()) {
                            toast("暂无所选考点")
                            return@setOnClickListeners
                        }
                        val list = arrayListOf<String>()
                        checkMethods.forEach {
                            list.add(it.methodName)
                        }
                        StageExamSiteActivity.launch(list)
                    }
                    stageWrongKnowledgeSubjectTv.id -> {//点击组卷
                        // The button is marked selected only while at least one method is ticked,
                        // so taps are ignored otherwise.
                        if (!stageWrongKnowledgeSubjectTv.isSelected) return@setOnClickListeners
                        val methodIds = arrayListOf<String>()
                        if (checkMethods.isNotEmpty()) {
                            checkMethods.forEach {
                                methodIds.add(it.methodId)
                            }
                        }
                        StageSelectTopicActivity.start(subjectId, semesterId, methodIds, minRange, maxRange, count, methodCount)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The app-wide observers are tied to this fragment, so settings or basket changes made on
        // other screens reload this list.
        mViewModel.stageKnowledgeLiveData.observe(viewLifecycleOwner) { onKnowledgeCallback(it) }
        AppContext.appViewModelInstance.setBodyMutableLiveData.observeInFragment(this) { onSetBodyLiveDataCallback(it) }
        AppContext.appViewModelInstance.basketLiveData.observeInFragment(this) { onBasketLiveDataCallback(it) }
    }

    /**
     * An empty method-id list is sent, so the reload is not narrowed by the current ticks.
     */
    override fun onStatusRetry() = mViewModel.getStageWrongKnowledgeData(subjectId, semesterId, minRange, maxRange, count, methodCount, arrayListOf())

    private fun onKnowledgeCallback(entity: StageKnowledgeEntity) {
        AppContext.appViewModelInstance.isLoadCash(false)
        // A basket-triggered reload only refreshes the badge and returns. The method list, the
        // header and the ticked items stay as they were.
        if (basketOfLoad) {
            basketOfLoad = false
            if (entity.basketCount == 0) {
                mBind.stageWrongKnowledgeBasketNumTv.setGone()
                mBind.stageWrongKnowledgeBasket.setGone()
            } else {
                mBind.stageWrongKnowledgeBasketNumTv.setVisible()
                mBind.stageWrongKnowledgeBasket.setVisible()
            }
            mBind.stageWrongKnowledgeBasketNumTv.text = entity.basketCount.toString()
            return
        }
        // An empty method list shows the empty image after 200 ms, and a non-empty one hides it.
        if (entity.methodList.isNullOrEmpty()) {
            Handler().postDelayed(({
                showLoading()
            }), 200)
        } else {
            Handler().postDelayed(({
                hideLoading()
            }), 200)
        }
        // This runs only on the first result that carries semesters. The first semester becomes
        // the default, and later results leave the header, popup and semesterId alone.
        if (AppUtils.isEmpty(semesters) && !AppUtils.isEmpty(entity.semesterList)) {
            fragmentStageSemesterNameTv.text = entity.semesterList[0].semesterName
            semesterId = entity.semesterList[0].semesterId
            showSemesterPop(entity.semesterList)
            semesters = entity.semesterList
        }
        adapter.setList(entity.methodList)
        if (entity.basketCount == 0) {
            mBind.stageWrongKnowledgeBasketNumTv.setGone()
            mBind.stageWrongKnowledgeBasket.setGone()
        } else {
            mBind.stageWrongKnowledgeBasketNumTv.setVisible()
            mBind.stageWrongKnowledgeBasket.setVisible()
        }
        mBind.stageWrongKnowledgeBasketNumTv.text = entity.basketCount.toString()
    }

    private fun onSemesterNameClick(view: View) {
        // The popup stays null until the first semester list arrives, so taps before then do
        // nothing.
        semesterPopup?.showAttached(fragmentStageSemesterNameLl)
    }

    private var semesterPopup: StageSemesterPopupView? = null

    private fun showSemesterPop(semesterList: ArrayList<SemesterBean>) {
        semesterPopup = StageSemesterPopupView(mActivity, semesterList).apply {
            // Picking a semester stores its id for later requests, clears the ticked methods and
            // disables the button, then reloads the list for that semester.
            onShowAction = {
                semesterId = it.semesterId
                fragmentStageSemesterNameTv.text = it.semesterName
                checkMethods.clear()
                mBind.stageWrongKnowledgeNumTv.text = checkMethods.size.toString()
                mBind.stageWrongKnowledgeSubjectTv.isSelected = false
                onStatusRetry()
            }
        }
    }

    fun setupHeader() {
        // The header is inflated against the RecyclerView without attaching it, so it gets the
        // correct layout params while the adapter owns its placement.
        val header = LayoutInflater.from(mActivity).inflate(R.layout.layout_stage_semester_select, mBind.fragmentStageWrongKnowledgeRv, false)
        adapter.addHeaderView(header)
        fragmentStageSemesterNameTv = header.findViewById(R.id.fragment_stage_semester_name_tv)
        fragmentStageSemesterNameLl = header.findViewById(R.id.fragment_stage_semester_name_ll)
        fragmentStageSemesterNameLl.setOnClickListener { onSemesterNameClick(it) }
    }

    private fun onBasketLiveDataCallback(success: Boolean) {
        if (success) {
            basketOfLoad = true
            onStatusRetry()
        }
    }

    /**
     * The range, count and method-count fields are replaced first, so the reload below already
     * uses the new values. The ticked methods are then cleared, because they belonged to the
     * previous result.
     */
    private fun onSetBodyLiveDataCallback(body: StageSetBody) {
        minRange = body.minRage
        maxRange = body.maxRage
        count = body.count
        methodCount = body.methodCount
        onStatusRetry()
        checkMethods.clear()
        mBind.stageWrongKnowledgeNumTv.text = checkMethods.size.toString()
        mBind.stageWrongKnowledgeSubjectTv.isSelected = false
    }

    private fun showLoading() {
        mBind.loadingEmptyImg.setVisible()
    }

    private fun hideLoading() {
        mBind.loadingEmptyImg.setGone()
    }
}
