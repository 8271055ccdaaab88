package livedata

import com.alnevel.library.jetpack.base.AppEvent

/**
 * A LiveData whose observeEvent observers get only the values sent after they were added.
 */
typealias EventLiveData<T> = AppEvent<T>
