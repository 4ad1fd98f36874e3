package app.ui.layout

/** How a voice header lines up its title and subtitle. */
enum class HeaderAlignment {
    CENTER,
    START,
}
