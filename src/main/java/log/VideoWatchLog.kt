package log

import app.api.NetworkManager
import app.api.StudentApi
import app.cache.FormBodies
import event.ProgressEvent
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A course video's watch log, which the video screens post on the app's video log event:
 * lvId, the seconds watched (logStartTime), the position in seconds (logEndTime) and the kind
 * (logType: 1 course detail, 2 player).
 */
data class VideoWatchLog(val lvId: String, val logStartTime: Long, val logEndTime: Long, val logType: Int)

/**
 * Sends a log from the video log event: a [VideoWatchLog] as video/video-log, a [ProgressEvent]
 * as course/video-log (type 3). Failures are dropped, as for every watch log.
 */
fun sendVideoLog(log: Any?) {
    val api = NetworkManager.create(StudentApi::class.java)
    when (log) {
        is VideoWatchLog -> api.logVideo(FormBodies.videoProgressBody(log.lvId, log.logStartTime, log.logEndTime, log.logType))
        is ProgressEvent -> api.logCourseVideo(3, log.videoId, log.sectionId, log.elapsedTime)
        else -> null
    }?.subscribeOn(Schedulers.io())?.subscribe({}, {})
}
