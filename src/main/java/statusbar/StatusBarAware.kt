package statusbar

/** A view that tells which colour the status bar's text and icons take while it is shown. */
interface StatusBarAware {
    fun textColor(): StatusBarColor
}
