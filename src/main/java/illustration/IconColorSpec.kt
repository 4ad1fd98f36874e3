package illustration

/**
 * The colour an illustration's icon is drawn with: the theme's primary icon colour, or none (the
 * icon keeps its own).
 */
object IconColorSpec {
    enum class Color {
        PRIMARY,
        TRANSPARENT
    }
}
