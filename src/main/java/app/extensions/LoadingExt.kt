/*
 * Shows and hides a single app-wide loading dialog with an animated image, from an activity or a
 * fragment. Both variants share the top-level dialog and animator: showLoadingExt builds the
 * dialog only while none exists, and dismissLoading dismisses it, cancels the animation and clears
 * both fields so the next show builds afresh.
 */
package app.extensions

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.alnevel.library.jetpack.R
import com.alnevel.library.jetpack.util.LevelImageView

/**
 * Held at file level, so one dialog is shared by every screen; it stays non-null from creation
 * until dismissLoading runs.
 */
private var dialog: Dialog? = null

private var animator: ObjectAnimator? = null

fun AppCompatActivity.dismissLoading(){
    try {
        // Any exception from dismiss is swallowed so the shared fields below are still cleared.
        dialog?.dismiss()
    } catch (e: Exception) {}
    animator?.cancel()
    animator = null
    dialog = null
}

fun Fragment.dismissLoading(){
    try {
        dialog?.dismiss()
    } catch (e: Exception) {}
    animator?.cancel()
    animator = null
    dialog = null
}

fun getDialog() = dialog

fun isLoading() = dialog?.isShowing == true

@SuppressLint("InflateParams")
fun AppCompatActivity.showLoadingExt(message:String = getString2(R.string.loadingTip_operation)) {
    // A finishing activity gets no dialog; when one already exists its text is left unchanged and
    // it is only shown again.
    if(isFinishing) return else if (dialog == null) {
        hideKeyboard()
        dialog = Dialog(this, R.style.loadingDialogTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            val view = LayoutInflater.from(this@showLoadingExt)
                .inflate(R.layout.layout_operation_jetpack_progress_dialog_view, null)
            view.findViewById<AppCompatTextView>(R.id.loading_tips).text = message
            view.findViewById<LevelImageView>(R.id.progressBar).apply {
                setImageResource(R.drawable.operation_list_loading_view)
                // Steps imageLevel from 1 to 7 over 1500 ms and restarts forever; only
                // dismissLoading cancels it.
                animator = ObjectAnimator.ofInt(this, "imageLevel", 1, 7).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    repeatMode = ObjectAnimator.RESTART
                    duration = 1500L
                    start()
                }
            }
            setContentView(view)
            // Clears shared state only if the closed dialog is still the shared one, so dismissing
            // an older dialog cannot drop a newer one; a back press closes it this way because it
            // is cancelable.
            setOnDismissListener { if (dialog === it) this@showLoadingExt.dismissLoading() }
        }
    }
    dialog?.show()
}

@SuppressLint("InflateParams")
fun Fragment.showLoadingExt(message:String = getString2(R.string.loadingTip_operation)) {
    // Does nothing when the fragment has no activity; otherwise mirrors the activity version,
    // using the host activity as context.
    activity?.apply host@{
        if(isFinishing) return else if (dialog == null){
            hideKeyboard()
            dialog = Dialog(requireActivity(), R.style.loadingDialogTheme).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                val view = LayoutInflater.from(this@host)
                    .inflate(R.layout.layout_operation_jetpack_progress_dialog_view, null)
                view.findViewById<AppCompatTextView>(R.id.loading_tips).text = message
                view.findViewById<LevelImageView>(R.id.progressBar).apply {
                    setImageResource(R.drawable.operation_list_loading_view)
                    animator = ObjectAnimator.ofInt(this, "imageLevel", 1, 7).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        repeatMode = ObjectAnimator.RESTART
                        duration = 1500L
                        start()
                    }
                }
                setContentView(view)
                setOnDismissListener { if (dialog === it) this@showLoadingExt.dismissLoading() }
            }
        }
        dialog?.show()
    }
}
