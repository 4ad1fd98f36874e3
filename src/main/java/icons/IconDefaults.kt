/*
 * A shared icon style constant, set to outlined and readable from Java as a static field.
 */
package icons

object IconDefaults {
    @JvmField val DEFAULT_STYLE = IconStyle.OUTLINED
}
