package livedata

import com.alnevel.library.jetpack.base.AppEvent

/**
 * The view models' event LiveData: the app-wide AppEvent under the name these files import.
 */
typealias EventLiveData<T> = AppEvent<T>
