package subject

/**
 * The subjects of layered learning, by the subject id the server uses.
 */
enum class SubjectType(val code: Int) {
    MATH(3), PHYSICS(4), ENGLISH(8)
}
