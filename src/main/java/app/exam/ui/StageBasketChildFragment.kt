/*
 * Shows the basket topics of one topic type inside a stage basket tab and lets the user remove
 * them. The arguments from newInstance choose the topic type, the subject and the root position.
 * The basket data and the removal results come from the activity-scoped StageWrongViewModel. A
 * remove click or a matching delete event calls editBasketData, and the ids reported back on
 * examIdsLiveData update the adapter and raise a global refresh event. The observers are attached
 * only in onRequestSuccess, so the list does not react to any data before that callback runs.
 */
package app.exam.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.extensions.argument
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.StageWrongViewModel
import app.ui.adapter.StageBasketTopicAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentStageBasketTabChildBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel

class StageBasketChildFragment :
    BaseVbFragment<BaseViewModel, FragmentStageBasketTabChildBinding>() {

    /**
     * Selects which group of the basket's topicList this fragment shows, and falls back to 0 when
     * the argument is absent.
     */
    val topicType: Int by argument(TOPIC_TYPE, 0)
    val subjectId: String by argument(SUBJECT_ID, "")
    /**
     * Compared with deleteTopicEvent.rootPosition so that only the fragment at this tab reacts to
     * a delete event, and also handed to the adapter.
     */
    val rootPosition: Int by argument(ROOT_POSITION, 0)

    private val basketAdapter by lazy {
        StageBasketTopicAdapter(rootPosition)
    }
    /**
     * Scoped to the host activity, so one basket response and one stream of removed ids are shared
     * by every tab fragment.
     */
    private val viewModel by activityViewModels<StageWrongViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingUiChange(viewModel)
        mBind.basketChildRv.setupLinearBaseAdapter(basketAdapter)
        basketAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.topicWrongRemove -> {
                    // The row is not removed here; it disappears only when the view model reports
                    // the id back through examIdsLiveData. A one-element id list is sent with
                    // action code 3.
                    viewModel.editBasketData(
                        subjectId,
                        arrayListOf(basketAdapter.data[position].topicId),
                        3
                    )
                }
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.basketLiveData.observe(viewLifecycleOwner) {
            // Takes the first group whose topicType matches; for example, with groups of types 1
            // and 2, a fragment with topicType 2 shows the second group.
            val topicTypeList = it.topicList.firstOrNull { tp ->
                tp.topicType == topicType
            }
            // A missing group and an empty group both end in the empty state.
            if (topicTypeList != null && topicTypeList.topicList.isNotEmpty()) {
                showSuccessUi()
                basketAdapter.setNewInstance(topicTypeList.topicList)
            } else {
                showEmptyUi()
            }
        }
        viewModel.examIdsLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it.size == 1) {
                    val findIndex = basketAdapter.data.indexOfFirst { di ->
                        di.topicId == it[0]
                    }
                    // An id that is not in this tab's list leaves the rows untouched, but the
                    // refresh event below still fires.
                    if (findIndex != -1) {
                        basketAdapter.removeAt(findIndex)
                        if (basketAdapter.data.isEmpty()) {
                            showEmptyUi()
                        }
                    }
                } else {
                    // several ids removed at once: clear the whole list of this topic type
                    val findIndex = basketAdapter.data.indexOfFirst { di ->
                        di.topicId == it[0]
                    }
                    if (findIndex != -1) {
                        // Also clears the group inside the cached basket value, so a later
                        // re-emission of basketLiveData shows this type as empty instead of
                        // restoring the rows.
                        viewModel.basketLiveData.value?.topicList?.firstOrNull { tp ->
                            tp.topicType == topicType
                        }?.topicList?.clear()
                        basketAdapter.setNewInstance(arrayListOf())
                        showEmptyUi()
                    }
                }
                AppContext.getInstance().refreshEvent.update(true)
            }
        }
        AppContext.getInstance().deleteTopicEvent.observe(this) {
            if (rootPosition == it.rootPosition && it.isDelete) {
                // childPosition indexes this adapter's current data, so the event must carry a
                // position taken from this same list.
                viewModel.editBasketData(
                    subjectId,
                    arrayListOf(basketAdapter.data[it.childPosition].topicId),
                    3
                )
            }
        }
    }

    companion object {
        private const val TOPIC_TYPE = "topicType"
        private const val SUBJECT_ID = "subjectId"
        private const val ROOT_POSITION = "rootPosition"

        /**
         * Each bundle key must match the key read by the matching argument delegate above.
         */
        fun newInstance(
            topicType: Int,
            subjectId: String,
            rootPosition: Int
        ): StageBasketChildFragment {
            val fragment = StageBasketChildFragment()
            val bundle = Bundle()
            bundle.putInt(TOPIC_TYPE, topicType)
            bundle.putString(SUBJECT_ID, subjectId)
            bundle.putInt(ROOT_POSITION, rootPosition)
            fragment.arguments = bundle
            return fragment
        }
    }
}
