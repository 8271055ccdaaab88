/*
 * Extensions that read TextView and EditText contents as a String, trimmed or not, and pass only
 * the after-change text event to a lambda.
 */
package app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

inline fun EditText.addAfterTextChangedListener(
	// 使用高阶函数作为参数传进afterTextChanged中
	crossinline afterTextChanged: (text: String) -> Unit,
) {
	// 借助 TextWatcher 实现对 afterTextChanged 的重载
	// 从而实现对TextWatcher的监听
	addTextChangedListener(
		object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int,
			) = Unit
	
			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int,
			) = Unit
	
			// Only this callback reaches the lambda, and it receives the whole current text. A
			// null Editable would arrive as the string "null".
			override fun afterTextChanged(s: Editable?) =
				afterTextChanged.invoke(s.toString())
		}
	)
}

val TextView.isTextEmpty
	get() = textViewString.isEmpty()

/**
 * Also true for text that is only whitespace: "  " trims to empty, while isTextEmpty stays false.
 */
val TextView.isTrimmedTextEmpty
	get() = trimmedTextViewString.isEmpty()

val EditText.editTextString
	get() = text.toString()

val TextView.textViewString
	get() = text.toString()

val EditText.trimmedEditText
	get() = editTextString.trim()

val TextView.trimmedTextViewString
	get() = textViewString.trim()
