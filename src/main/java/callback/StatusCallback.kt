package callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * Base of the status layouts (app.ui.statelayout): a LoadSir state built from [getLayoutId].
 * A tap on a cancelable state is taken by the state itself; on the others it asks for a retry.
 */
abstract class StatusCallback : Callback() {
    abstract fun getLayoutId(): Int

    open fun isCancelable(context: Context?, statusView: View?): Boolean = false

    override fun onCreateView(): Int = getLayoutId()

    override fun onReloadEvent(context: Context, view: View): Boolean = isCancelable(context, view)
}
