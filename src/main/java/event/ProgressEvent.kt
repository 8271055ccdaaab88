package event

/**
 * Watch time of a key-knowledge video (seconds), posted on the app's video log event when its
 * screen is left; sent as course/video-log.
 */
data class ProgressEvent(val videoId: String, val sectionId: String, val elapsedTime: Long)
