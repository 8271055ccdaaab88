package subject

/**
 * The subjects of layered learning, by the subject id the server uses.
 */
enum class SubjectType(val code: Int, val subjectName: String) {
    MATH(3, "数学"), PHYSICS(4, "物理"), ENGLISH(8, "英语");

    companion object {
        /** The subject with this server id (one of the three). */
        fun fromId(id: Int): SubjectType = values().first { it.code == id }
    }
}
