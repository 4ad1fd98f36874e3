/*
 * Default factory for the base typography local; throws when none was provided.
 */
package app.theme

internal object NoBaseTypographyProvider : () -> BaseTypography {
    override fun invoke(): BaseTypography {
        throw IllegalStateException(" No Base Typography provided")
    }
}
