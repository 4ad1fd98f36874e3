package semantic

/**
 * The fonts a text style can name.
 */
object SemanticFontResolver {

    enum class Font {
        FONT_UBER_MOVE_TEXT_REGULAR,
    }
}
