/*
 * Defines three singleton shapes; the companion's static factories return the Circle and Rectangle
 * instances for Java callers.
 */
package com.zalrilix.ui.core.list

sealed class Geometry {
    object Rectangle : Geometry()

    object RoundedRectangle : Geometry()

    object Circle : Geometry()

    companion object {
        // Default geometry
        @JvmStatic
        fun circle(): Geometry = Circle

        @JvmStatic
        fun rectangle(): Geometry = Rectangle
    }
}
