package decoration

/** How [DividerBuilder] lays its dividers: below each row of a list, or between grid cells. */
enum class DividerStyle {
    HORIZONTAL, VERTICAL, GRID
}
