/*
 * Swaps a null or empty string for a given default.
 */
package app.text

/**
 * A blank " " is not empty, so it is kept.
 */
fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this
