/*
 * Runs a real screen and a test fragment built on the jetpack base classes under Robolectric. The
 * first test starts PrivacySettingActivity and sets its ViewModel's loadingChange LiveData by
 * hand. It reads the visible texts to see which status layout each value brings up and whether the
 * page content hides behind it. The second test checks BaseVbFragment's lazy load across a pause
 * and resume. The third compares a plain observe with observeInActivity on the app-wide semester
 * LiveData.
 */
package com.alnevel.library.jetpack.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.student.loading.LoadStatusEntity
import app.student.loading.LoadingDialogEntity
import app.student.loading.LoadingType
import androidx.appcompat.app.AppCompatActivity
import com.dratalio.zsyte.student.databinding.FragmentCourseChildTeacherInfoBinding
import com.dratalio.zsyte.student.ktx.activity.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// A Kotlin screen on BaseVbActivity: its toolbar, its page, and the status layouts that its
// ViewModel's loading, empty, error and success events switch (as the request DSL reports them).
@RunWith(RobolectricTestRunner::class)
class KotlinScreenBaseTest {

    /**
     * Collects text only from views actually on screen; a hidden parent cuts off its whole
     * subtree, so layouts swapped out of view contribute nothing.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun screenShowsItsToolbarPageAndTheStatesItsViewModelReports() {
        val activity = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val changes = activity.mViewModel.loadingChange

        // loadingChange.loading and uiEvents.loadingDialog must be the same LiveData object, so a
        // value set on either reaches the same observers.
        assertSame(changes.loading, activity.mViewModel.uiEvents.loadingDialog)
        assertTrue(shownTexts(activity.mToolbar).contains("隐私设置"))
        assertTrue(activity.mBind.privacySwitch.isShown)

        // A LOADING_XML loading event brings up the loading layout and hides the page content.
        changes.loading.value = LoadingDialogEntity(LoadingType.LOADING_XML, isShow = true)
        assertTrue(shownTexts(root).contains("加载中…"))
        assertFalse(activity.mBind.privacySwitch.isShown)

        changes.showSuccess.value = true
        assertTrue(activity.mBind.privacySwitch.isShown)
        assertFalse(shownTexts(root).contains("加载中…"))

        // With LOADING_XML the error shows the retry layout, and its message also goes out as a
        // toast once the looper has run.
        val failure = LoadStatusEntity(RuntimeException(), "student/privacy", 0, "服务器开小差了", loadingType = LoadingType.LOADING_XML)
        changes.showError.value = failure
        assertTrue(shownTexts(root).contains("网络异常，点击重试"))
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("服务器开小差了", (toast as? TextView ?: toast.findViewById<TextView>(android.R.id.message)).text.toString())

        // The empty layout replaces the error layout rather than stacking on top of it.
        changes.showEmpty.value = failure
        assertTrue(shownTexts(root).contains("暂无数据"))
        assertFalse(shownTexts(root).contains("网络异常，点击重试"))
    }

    class CountingFragment : BaseVbFragment<BaseViewModel, FragmentCourseChildTeacherInfoBinding>() {
        var loads = 0
        /**
         * Null until the first onResume, then records whether isLoad was already true at that
         * moment.
         */
        var loadedAtFirstResume: Boolean? = null
        override fun initView(savedInstanceState: Bundle?) {}
        override fun lazyLoadData() {
            loads++
        }

        override fun onResume() {
            super.onResume()
            // Only the first resume sets it, so the later pause and resume cannot overwrite it.
            if (loadedAtFirstResume == null) loadedAtFirstResume = isLoad
        }
    }

    @Test
    fun fragmentLoadsLazilyOnceAfterItsFirstResume() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = CountingFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        host.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // isLoad was still false right after the first super.onResume, yet the extra resume leaves
        // exactly one load.
        assertEquals(false, fragment.loadedAtFirstResume)
        assertEquals(1, fragment.loads)
        assertTrue(fragment.isLoad)
    }

    @Test
    fun eventObserversGetOnlyLaterValuesWhileStateObserversGetTheCurrentOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The LiveData is fetched before s1 is set, so both observers attach while it already
        // holds s1.
        val semester = AppContext.getAppViewModel().getSemesterId()
        AppContext.getAppViewModel().setSemesterId("s1")
        val asState = mutableListOf<String>()
        val asEvents = mutableListOf<String>()
        semester.observe(activity) { asState.add(it) }
        semester.observeInActivity(activity) { asEvents.add(it) }
        // AppContext.instance.downloadObserver also holds s1 after the set, and AppContext.get()
        // reaches the setter that writes s2.
        assertEquals("s1", AppContext.instance.downloadObserver.value)
        AppContext.get().setSemesterId("s2")
        // observe delivers the held s1 and then s2; observeInActivity skips the value present when
        // it attached and sees only s2.
        assertEquals(listOf("s1", "s2"), asState)
        assertEquals(listOf("s2"), asEvents)
    }
}
