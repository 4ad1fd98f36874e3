package statusbar

/** The colour of the status bar's text and icons. */
enum class StatusBarColor {
    WHITE,
    BLACK,
}
