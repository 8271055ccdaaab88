/*
 * Converts a non-negative Int to Chinese numerals. It splits the number into four-digit sections
 * from the low end, spells each with sectionToChinese, and adds 万 or 亿 to non-zero sections. 零
 * goes before a higher section when the section below is 1 to 999. A leading 一十 becomes 十. Zero
 * returns 零 and negative input returns an empty string.
 */
package app.storage

import android.util.Log

/**
 *
 *   @desc : 数字转中文
 */
object ChineseNumerals {
    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")
    private val LARGE_UNITS = arrayOf("", "万", "亿")
    fun toChinese(number: Int): String {
        if (number == 0) {
            return "零"
        }
        var result = ""
        var hasZero = false
        var largeUnitIndex = 0

        var number = number
        // Int's maximum has three sections, so largeUnitIndex stays within LARGE_UNITS. For 10005
        // the loop yields 五, then prepends 零 and adds 一万, giving 一万零五.
        while (number > 0) {
            val section = number % 10000 // 获取当前节（以万为单位）
            if (hasZero) {
                result = DIGITS[0] + result // 处理中间有零的情况
            }

            var sectionStr = sectionToChinese(section)
            if (section != 0) {
                sectionStr += LARGE_UNITS[largeUnitIndex] // 添加当前节的大单位
            }

            result = sectionStr + result
            Log.d("TAG", "")
            hasZero = section < 1000 && section > 0 // 当前节小于千且不为零时，下一节后需补零

            number /= 10000 // 处理下一节
            largeUnitIndex++
        }
        // For 10 to 19 this drops the leading 一, so 一十五 becomes 十五.
        if ((result.length == 2 || result.length == 3) && result.contains("一十")) {
            result = result.substring(1, result.length)
        }
        // 特殊处理十位数
        if (result.indexOf("一十") == 0) {
            result = result.replace("一十".toRegex(), "十")
        }

        return result
    }

    private fun sectionToChinese(section: Int): String {
        val result = StringBuilder()
        var unitIndex = 0
        var section = section
        // Starting true suppresses trailing zeros. After a non-zero digit, one 零 stands for a run
        // of zeros, so 1001 gives 一千零一.
        var zeroAdded = true

        while (section > 0) {
            val digit = section % 10 // 获取当前的个位数
            if (digit == 0) {
                if (!zeroAdded) {
                    result.insert(0, DIGITS[0])
                    zeroAdded = true
                }
            } else {
                result.insert(0, UNITS[unitIndex])
                result.insert(0, DIGITS[digit])
                zeroAdded = false
            }

            section /= 10 // 处理下一个数字
            unitIndex++
        }

        return result.toString()
    }

}
