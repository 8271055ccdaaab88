/*
 * Each test opens ScreenActivity with a ScreenBundleEntity parcelled under bundleEntity. It waits
 * for rows through CourseScreens.row, which lays the list out at 1080x1920 until the holder
 * exists, and reads the server's last wrong-note-app request. A pick is checked through the
 * activity's result intent, the JSON kept under WTBKey and isFinishing. The tag list is checked by
 * clicking each filter type and matching the label, the selection, the first row and the requested
 * type.
 */
package com.dratalio.zsyte.student.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.SpUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer

// E4 filter of the wrong-topic book (the Java ScreenActivity, on BaseActivity, its ButterKnife
// binding and the paged adapter), opened as IPAndWTBListNewActivity opens it.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ScreenActivityTest {
    /**
     * JUnit builds a new instance for every test, so start() runs once per test; its request log
     * is what the assertions read.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Only the app services are started here, not the full CourseScreens.setUp, and the token
        // goes in through putString2.
        CourseScreens.appServices(app)
        SpUtils.putString2("token", server.login("20240001"))
    }

    private fun open(screenType: Int): Activity {
        val bundle = Bundle()
        // Only screenType changes between tests; the entity read back from the result keeps it, as
        // the check on screenType 1 shows.
        bundle.putParcelable("bundleEntity", ScreenBundleEntity(true, screenType, "", null, null, "3", null, 1))
        return Robolectric.buildActivity(ScreenActivity::class.java,
                Intent(app, ScreenActivity::class.java).putExtras(bundle)).setup().get()
    }

    /** The row at [position] of the list (the filter types' tags with [R.id.recycler_view_tag]) once it is shown. */
    private fun row(activity: Activity, position: Int, listId: Int = R.id.recycler_view): View =
        CourseScreens.row(activity.findViewById(listId), position)

    @Test
    fun pickingASemesterReturnsItAndKeepsItAsTheBooksFilter() {
        val activity = open(1)
        val second = row(activity, 1)
        // The status layout has moved from loading to the content.
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycler_view).isShown)
        assertEquals("2024-2025学年下学期", second.findViewById<TextView>(R.id.exam_topic_details_new_bar_pie_chart).text.toString())
        // The list request's type is 1 for screenType 1; the tag test below shows that tag n asks
        // for type n + 1.
        assertEquals("1", server.lastRequest("wrong/wrong-note-app").str("type"))

        second.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<ScreenBundleEntity>("bundleEntity")!!
        assertEquals("2", picked.semesterId)
        assertEquals(1, picked.screenType)
        // The pick is also kept as JSON under WTBKey, which is why WrongBookTest removes that key
        // before each of its tests.
        assertTrue(SpUtils.getString("WTBKey").contains("\"semesterId\":\"2\""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun semesterWhoseNameHasASpaceIsListed() {
        // The server's data is edited before the screen opens, so the first load already carries
        // the name with a space.
        server.data("home").getAsJsonArray("semesters")[1].asJsonObject.addProperty("semester_name", "2024 下学期")
        val activity = open(1)
        assertEquals("2024 下学期", row(activity, 1).findViewById<TextView>(R.id.exam_topic_details_new_bar_pie_chart).text.toString())
    }

    @Test
    fun eachFilterTypeTagSwitchesTheListToItsTypeAndLabel() {
        val activity = open(1)
        val label = activity.findViewById<TextView>(R.id.tv_screen_mode)
        row(activity, 0)
        assertEquals(listOf("按学期", "按考试", "按题型"), (0..2).map { (row(activity, it, R.id.recycler_view_tag) as TextView).text.toString() })
        // the tags keep the grid's spacing above and below them too
        val tags = activity.findViewById<RecyclerView>(R.id.recycler_view_tag).layoutManager!!
        // Both decorations of the first tag are 60 px, read from the tag list's layout manager.
        assertEquals(listOf(60, 60), row(activity, 0, R.id.recycler_view_tag).let { listOf(tags.getTopDecorationHeight(it), tags.getBottomDecorationHeight(it)) })
        assertEquals("学期", label.text.toString())
        // tag, its label, and the first row of its list (an exam row is its date and name)
        for ((tag, shown, first) in listOf(Triple(2, "错题类型", "概念不清"), Triple(1, "考试记录", "高一数学三月月考"), Triple(0, "学期", "2024-2025学年上学期"))) {
            // The order 2, 1, 0 makes every click a change from the type shown before, and it ends
            // on the semester type the screen opened with.
            row(activity, tag, R.id.recycler_view_tag).performClick()
            assertEquals(shown, label.text.toString())
            assertTrue(row(activity, tag, R.id.recycler_view_tag).isSelected)
            // endsWith is used because an exam row starts with its date before the name.
            StandInServer.await { row(activity, 0).findViewById<TextView>(R.id.exam_topic_details_new_bar_pie_chart).text.takeIf { it.endsWith(first) } }
            // Worked values: tag 2 sends type 3, tag 1 sends type 2 and tag 0 sends type 1.
            assertEquals(tag + 1, server.lastRequest("wrong/wrong-note-app").num("type", 0))
        }
    }
}
