package icons

/** The drawing style of an icon of the [IconSet]. */
enum class IconStyle {
    FILLED,
    OUTLINED,
}
