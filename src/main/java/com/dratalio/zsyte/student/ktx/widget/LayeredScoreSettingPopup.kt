/*
 * Shows a centered popup where a student enters a score and a total for math, physics and English,
 * filters each keystroke, and turns the three score-to-total ratios into levels. Each field's
 * listener does one of three things: it rolls the text back to the last accepted value kept in
 * popupEntity, clamps the text to 1000, or stores the text and re-runs checkInput to dim or light
 * the submit button. Submitting validates again with toasts and rejects any score above its total.
 * It then fills in the three levels and passes the entity to onConfirmAction before dismissing.
 * onCreate must bind mBind before any listener or checkInput runs.
 */
package com.dratalio.zsyte.student.ktx.widget

import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.LayoutLayeredScoreSettingBinding
import com.dratalio.zsyte.student.net.entity.LayeredPopupEntity
import android.content.Context
import app.extensions.addAfterTextChangedListener
import app.extensions.editTextString
import app.extensions.isTextEmpty
import app.extensions.toast
import com.lxj.xpopup.XPopup
import utils.isPositiveDecimal

/**
 * onConfirmAction is called only from a submit that passes every check, and by then the three
 * level fields are already set.
 */
class LayeredScoreSettingPopup(context: Context, var onConfirmAction: (LayeredPopupEntity) -> Unit) :
    CenterPopupView(context) {
    /**
     * Assigned in onCreate from popupImplView. Because it is lateinit, calling checkInput or
     * touching a field before onCreate throws.
     */
    lateinit var mBind: LayoutLayeredScoreSettingBinding

    /**
     * Holds the last accepted text of each field. It is the rollback value for rejected keystrokes
     * and the source of the submit arithmetic. The same instance is handed to onConfirmAction.
     */
    private var popupEntity = LayeredPopupEntity()

    /**
     * Scans the six fields in order and stops at the first one that is empty or parses to zero, so
     * only that field's hint is kept. With shouldShowHint false it only updates the button's
     * alpha, which suits per-keystroke calls.
     */
    private fun checkInput(shouldShowHint: Boolean): Boolean {
        var isValid = true
        var errorHint = ""
        for (editText in listOf(
            mBind.layeredScoreMathScore,
            mBind.layeredScoreMathSum,
            mBind.layeredScorePhysicalScore,
            mBind.layeredScorePhysicalSum,
            mBind.layeredScoreEnglishScore,
            mBind.layeredScoreEnglishSum
        )) {
            if (editText.isTextEmpty) {
                isValid = false
                errorHint = "请耐心填写所有准确得分"
                break
            }
            // Text such as "0" or "0.0" stops the loop here, while "0.5" passes.
            if (editText.editTextString.toDouble() == 0.0) {
                errorHint = "分数最低0.5分"
                isValid = false
                break
            }
        }

        // A dimmed button still receives clicks. Its handler calls checkInput(true) so the user
        // gets the toast that explains the refusal.
        mBind.layeredScoreSubmit.alpha = if (isValid) 1f else 0.2f
        if (shouldShowHint && !isValid) {
            toast(errorHint)
        }
        return isValid
    }

    override fun onCreate() {
        super.onCreate()
        mBind = LayoutLayeredScoreSettingBinding.bind(popupImplView)

        mBind.layeredScoreMathScore.addAfterTextChangedListener {
            // The pattern accepts text such as "7", "12.5" or "12.0" but not "12.3". A rejected
            // edit is replaced by the previous accepted text, and the cursor is moved to its end.
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScoreMathScore.setText(popupEntity.mathScore)
                mBind.layeredScoreMathScore.setSelection(popupEntity.mathScore.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                // A value above 1000 is replaced by "1000" and the listener returns before storing
                // anything in popupEntity.
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScoreMathScore.setText("1000")
                    mBind.layeredScoreMathScore.setSelection(mBind.layeredScoreMathScore.editTextString.length)
                    return@addAfterTextChangedListener
                }
            }
            // Only text that passed both checks, including empty text, is recorded here as the new
            // rollback value.
            popupEntity.mathScore = it
            checkInput(false)
        }

        // Same filter, clamp and store steps as the math score field, applied to the math total.
        mBind.layeredScoreMathSum.addAfterTextChangedListener {
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScoreMathSum.setText(popupEntity.mathSum)
                mBind.layeredScoreMathSum.setSelection(popupEntity.mathSum.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScoreMathSum.setText("1000")
                    mBind.layeredScoreMathSum.setSelection(mBind.layeredScoreMathSum.editTextString.length)
                    return@addAfterTextChangedListener
                }
            }
            popupEntity.mathSum = it
            checkInput(false)
        }
        // Same filter, clamp and store steps, applied to the physics score.
        mBind.layeredScorePhysicalScore.addAfterTextChangedListener {
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScorePhysicalScore.setText(popupEntity.physicsScore)
                mBind.layeredScorePhysicalScore.setSelection(popupEntity.physicsScore.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScorePhysicalScore.setText("1000")
                    mBind.layeredScorePhysicalScore.setSelection(
                        mBind.layeredScorePhysicalScore.editTextString.length
                    )
                    return@addAfterTextChangedListener
                }
            }
            popupEntity.physicsScore = it
            checkInput(false)
        }
        // Same filter, clamp and store steps, applied to the physics total.
        mBind.layeredScorePhysicalSum.addAfterTextChangedListener {
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScorePhysicalSum.setText(popupEntity.physicsSum)
                mBind.layeredScorePhysicalSum.setSelection(popupEntity.physicsSum.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScorePhysicalSum.setText("1000")
                    mBind.layeredScorePhysicalSum.setSelection(
                        mBind.layeredScorePhysicalSum.editTextString.length
                    )
                    return@addAfterTextChangedListener
                }
            }
            popupEntity.physicsSum = it
            checkInput(false)
        }
        // Same filter, clamp and store steps, applied to the English score.
        mBind.layeredScoreEnglishScore.addAfterTextChangedListener {
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScoreEnglishScore.setText(popupEntity.englishScore)
                mBind.layeredScoreEnglishScore.setSelection(popupEntity.englishScore.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScoreEnglishScore.setText("1000")
                    mBind.layeredScoreEnglishScore.setSelection(
                        mBind.layeredScoreEnglishScore.editTextString.length
                    )
                    return@addAfterTextChangedListener
                }
            }
            popupEntity.englishScore = it
            checkInput(false)
        }
        // Same filter, clamp and store steps, applied to the English total.
        mBind.layeredScoreEnglishSum.addAfterTextChangedListener {
            if (it.isNotEmpty() && !"^[1-9]*[0-9]+.?[05]?\$".toRegex().matches(it)) {
                mBind.layeredScoreEnglishSum.setText(popupEntity.englishSum)
                mBind.layeredScoreEnglishSum.setSelection(popupEntity.englishSum.length)
                return@addAfterTextChangedListener
            }
            if (it.isNotEmpty() && it.isPositiveDecimal()) {
                if (it.toDouble() > 1000.0) {
                    mBind.layeredScoreEnglishSum.setText("1000")
                    mBind.layeredScoreEnglishSum.setSelection(
                        mBind.layeredScoreEnglishSum.editTextString.length
                    )
                    return@addAfterTextChangedListener
                }
            }
            popupEntity.englishSum = it
            checkInput(false)
        }

        // The close button and a successful submit are the only paths in this code that dismiss
        // the popup.
        mBind.layeredScoreClose.setOnClickListener {
            dismiss()
        }
        mBind.layeredScoreSubmit.setOnClickListener {
            // An empty or zero field shows its toast and aborts the submit.
            if (!checkInput(true)) {
                return@setOnClickListener
            }
            // Each subject is compared in turn, and the first score above its total ends the
            // submit with that subject's toast.
            if (popupEntity.mathScore.toDouble() > popupEntity.mathSum.toDouble()) {
                toast("数学得分不能大于数学总分")
                return@setOnClickListener
            }
            if (popupEntity.physicsScore.toDouble() > popupEntity.physicsSum.toDouble()) {
                toast("物理得分不能大于物理总分")
                return@setOnClickListener
            }
            if (popupEntity.englishScore.toDouble() > popupEntity.englishSum.toDouble()) {
                toast("英语得分不能大于英语总分")
                return@setOnClickListener
            }
            // Ratio of score to total. For example, a math score of 30 out of 50 gives 0.6.
            val mathAlpha = popupEntity.mathScore.toDouble() / popupEntity.mathSum.toDouble()
            val physicsAlpha =
                popupEntity.physicsScore.toDouble() / popupEntity.physicsSum.toDouble()
            val englishAlpha =
                popupEntity.englishScore.toDouble() / popupEntity.englishSum.toDouble()
            // 数学 0-0.4 为3, 0.4-0.8 为2, 0.8-1 为1
            popupEntity.mathLevel = when {
                // 0.6 falls above 0.4 and at or below 0.8, so math level 2. Exactly 0.4 matches
                // the inclusive range first and gives 3. The else branch gives 0 for ratios
                // outside 0 to 1.
                mathAlpha in 0.0..0.4 -> 3
                mathAlpha > 0.4 && mathAlpha <= 0.8 -> 2
                mathAlpha > 0.8 && mathAlpha <= 1.0 -> 1
                else -> 0
            }
            // 物理 0-0.4 为3, 0.4-0.75 为2, 0.75-1 为1
            popupEntity.physicalLevel = when {
                // A physics score of 38 out of 50 gives 0.76, which is above 0.75, so physics
                // level 1.
                physicsAlpha in 0.0..0.4 -> 3
                physicsAlpha > 0.4 && physicsAlpha <= 0.75 -> 2
                physicsAlpha > 0.75 && physicsAlpha <= 1.0 -> 1
                else -> 0
            }
            // 英语 0-0.5 为3, 0.5-0.7 为2, 0.7-1 为1
            popupEntity.englishLevel = when {
                // An English score of 35 out of 50 gives 0.7, which is not above 0.7, so English
                // level 2.
                englishAlpha in 0.0..0.5 -> 3
                englishAlpha > 0.5 && englishAlpha <= 0.7 -> 2
                englishAlpha > 0.7 && englishAlpha <= 1.0 -> 1
                else -> 0
            }
            // The callback receives the same entity instance this popup keeps editing, and it runs
            // before dismiss().
            onConfirmAction.invoke(popupEntity)
            dismiss()
        }

        // Sets the button's starting alpha from the initial field contents without showing a
        // toast.
        checkInput(false)
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_layered_score_setting
    }

    fun showPopup() {
        // Opens without raising the keyboard, and outside touches and the back key do not close
        // the popup.
        XPopup.Builder(context).autoOpenSoftInput(false).autoDismiss(false).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
            this
        ).show()
    }
}
