/*
 * Assembles what a differ for a BaseQuickAdapter needs: a header-aware update callback, an
 * executor that posts to the main looper, the background executor taken from DiffConfig, and a
 * listener list.
 */
package app.differ

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import com.chad.library.adapter.base.BaseQuickAdapter

class AsyncDiffer<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: DiffConfig<T>
) {

    private val updateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)

    private val mainThreadExecutor: Executor = MainThreadExecutor()
    private var backgroundExecutor: Executor = config.backgroundThreadExecutor

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while the list is being iterated on
     * another thread.
     */
    private val listeners: MutableList<Any> = CopyOnWriteArrayList()

    // Posts commands to the main thread
    private class MainThreadExecutor : Executor {
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // post queues the command, so it runs on a later loop turn even when called from the
            // main thread.
            handler.post(command)
        }
    }
}
