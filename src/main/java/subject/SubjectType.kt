package subject

/**
 * The subjects of layered learning, by the subject id the server uses (3 math, 6 physics,
 * 8 English), in the order the subject pickers list them. Callers read the id as code or value,
 * and the name as label or subjectName.
 */
enum class SubjectType(val code: Int, val label: String) {
    MATH(3, "数学"), PHYSICS(6, "物理"), ENGLISH(8, "英语");

    val value: Int get() = code
    val subjectName: String get() = label

    companion object {
        fun all(): ArrayList<SubjectType> = ArrayList(values().asList())

        /** The subject with this server id (one of the three). */
        fun fromValue(value: Int): SubjectType = values().first { it.code == value }

        fun fromId(id: Int): SubjectType = fromValue(id)
    }
}
