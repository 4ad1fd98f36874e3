package statusbar

/** A view that tells which colours the status bar and its text and icons take while it is shown. */
interface StatusBarAware {
    /** The status bar's background colour (a colour int). */
    fun statusBarColor(): Int

    fun textColor(): StatusBarColor
}
