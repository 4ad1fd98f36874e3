/*
 * Default factory for the base colors local; throws when no palette was provided.
 */
package app.theme

internal object NoBaseColorsProvider : () -> BaseColorTheme {
    override fun invoke(): BaseColorTheme {
        throw IllegalStateException("No Base Color Theme Palette provided")
    }
}
