package extensions

import com.dratalio.zsyte.student.util.NumberUtil

/**
 * "85.0" gives "85", "85.5" stays; text that is no number gives "0".
 */
fun doubleToString(value: String?): String = NumberUtil.doubleToString(NumberUtil.parseDoubleSafe(value))
