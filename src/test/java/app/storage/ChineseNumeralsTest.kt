/*
 * Checks ChineseNumerals.toChinese on numbers with skipped places. 15 drops the leading one, and a
 * run of zeros inside 1005, 10005 or 100500 becomes a single 零.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Topic numbers on the basket screens are shown as Chinese numerals (一、二、...).
@RunWith(RobolectricTestRunner::class)
class ChineseNumeralsTest {
    @Test
    fun writesNumbersTheWayTopicTitlesShowThem() {
        assertEquals("一", ChineseNumerals.toChinese(1))
        assertEquals("十五", ChineseNumerals.toChinese(15))
        assertEquals("一千零五", ChineseNumerals.toChinese(1005))
        assertEquals("一万零五", ChineseNumerals.toChinese(10005))
        assertEquals("十万零五百", ChineseNumerals.toChinese(100500))
    }
}
