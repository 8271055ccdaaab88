/*
 * Trims trailing fractional zeros from a decimal string, so "1.500" becomes "1.5" and "2.000"
 * becomes "2".
 */
package app.extensions

/**
 * 字符串末尾是零
 */
fun String.stripTrailingZeros(): String {
    if (this.isEmpty()) {
        return "0"
    }

    var result = this
    // A string with no dot, or with its dot at index 0 as in ".50", is returned unchanged.
    if (indexOf(".") > 0) {
        result = result.replace("0+?$".toRegex(), "") //去掉多余的0
        result = result.replace("[.]$".toRegex(), "") //如最后一位是. 则去掉
    }
    return result
}
