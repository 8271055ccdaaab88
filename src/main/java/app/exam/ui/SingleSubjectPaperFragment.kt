/*
 * Loads the school's subjects through PaperViewModel and shows one ExamListFragment tab for each
 * subject. Loading is lazy: lazyLoadData and retries both call getAllSubject. onRequestError shows
 * the message as a toast along with the error UI, and onRequestSuccess observes subjectLiveData
 * and builds the tabs. Each subject adds a fragment and a name at matching indexes, which keeps
 * page positions and tab titles aligned.
 */
package app.exam.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.extensions.bindViewPager
import app.extensions.toast
import app.home.viewmodel.PaperViewModel
import app.student.loading.LoadStatusEntity
import com.dratalio.zsyte.student.databinding.FragmentPaperSingleSubjectNewBinding
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.alnevel.library.jetpack.base.BaseVbFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SingleSubjectPaperFragment : BaseVbFragment<PaperViewModel, FragmentPaperSingleSubjectNewBinding>() {
    companion object SingleSubjectPaperFactory {
        fun create(): SingleSubjectPaperFragment {
            return SingleSubjectPaperFragment()
        }
    }

    private var subjectNames: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(bundle: Bundle?) {

    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
        showErrorUi()
    }

    override fun onRequestSuccess() {
        mViewModel.subjectLiveData.observe(viewLifecycleOwner, Observer {
            bindSubjects(it)
        })
    }

    override fun onStatusRetry() {
        mViewModel.getAllSubject()
    }

    private fun bindSubjects(entity: SchoolSubjectEntity) {
        for (bean in entity.subjectList) {
            fragments.add(ExamListFragment.newInstance(bean.subjectId))
            subjectNames.add(bean.subjectName)
        }

        mBind.singleSubjectIndicator.magicIndicator.bindViewPager(
            mBind.singleSubjectViewPager.viewPager2,
            subjectNames
        )
        mBind.singleSubjectViewPager.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance at that index instead of creating a new fragment.
                return fragments[position]
            }
        }

        // coerceAtLeast(1) is needed because ViewPager2 rejects a limit of 0; with an empty
        // subject list the limit is still 1.
        mBind.singleSubjectViewPager.viewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        (mBind.singleSubjectIndicator.magicIndicator.navigator as? CommonNavigator)?.adjustMode =
            subjectNames.size <= 4
        // With four or fewer subjects, adjustMode spreads the tabs across the full width; with
        // five or more it is off, so the tabs keep their own width and scroll. This refresh
        // applies the setting.
        mBind.singleSubjectIndicator.magicIndicator.navigator.notifyDataSetChanged()
    }
}
