/*
 * Runs under Robolectric so that real View objects can be built from the application context. It
 * checks how NumberUtil.parseIntSafe and doubleToString turn server text into numbers and labels,
 * and how ViewVisibilityUtils changes the visibility of several views in one call. Each test
 * builds its own input, so the two tests share no state.
 */
package utils

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dratalio.zsyte.student.util.NumberUtil
import extensions.doubleToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberAndVisibilityRulesTest {

    // Scores and rates arrive as text; lists show them without a trailing ".0".
    @Test
    fun numbersFromTheServerParseAndPrint() {
        assertEquals(12, NumberUtil.parseIntSafe("12"))
        // A decimal string is not taken as an integer: parseIntSafe gives defaultNumber rather
        // than 12.
        assertEquals(NumberUtil.defaultNumber, NumberUtil.parseIntSafe("12.5"))
        assertEquals(NumberUtil.defaultNumber, NumberUtil.parseIntSafe(null))
        assertEquals("85", doubleToString("85.0"))
        assertEquals("85.5", doubleToString("85.5"))
        assertEquals("0", doubleToString("--"))
    }

    @Test
    fun visibilityHelpersSkipMissingViewsAndToggle() {
        val context = RuntimeEnvironment.getApplication()
        val report = View(context)
        val analysis = View(context)
        ViewVisibilityUtils.gone(report, null, analysis)
        assertEquals(View.GONE, report.visibility)
        ViewVisibilityUtils.toggleVisibility(report, analysis)
        assertEquals(View.VISIBLE, report.visibility)
        assertEquals(View.GONE, analysis.visibility)
        // A null after a view is accepted here too, and analysis goes from GONE to INVISIBLE.
        ViewVisibilityUtils.invisible(analysis, null)
        assertEquals(View.INVISIBLE, analysis.visibility)
    }
}
