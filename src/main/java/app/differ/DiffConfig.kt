/*
 * Holds the executors and item callback a differ uses. Builder leaves the main executor null and
 * falls back to a shared two-thread pool when no background executor is set.
 */
package app.differ

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T>(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    private val diffCallback: ItemCallback<T>
) {

    class Builder<T>(private val diffCallback: ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        fun build(): DiffConfig<T> {
            if (backgroundExecutor == null) {
                // The lock makes concurrent builds create the pool only once, so every default
                // config shares the same executor.
                synchronized(lock) {
                    if (defaultBackgroundExecutor == null) {
                        defaultBackgroundExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = defaultBackgroundExecutor
            }
            // The non-null assertion holds because a null background executor was replaced above.
            return DiffConfig(mainThreadExecutor, backgroundExecutor!!, diffCallback)
        }

        companion object {
            private var defaultBackgroundExecutor: Executor? = null
            private val lock = Any()
        }
    }

}
