/*
 * Maps SVG fill-rule names to Android path fill types.
 */
package app.vector

import android.graphics.Path

enum class FillRule(val svgName: String) {
    NonZero("nonzero"),
    EvenOdd("evenodd");

    fun toPathFillType() : Path.FillType {
        return when (this) {
            NonZero -> Path.FillType.WINDING
            EvenOdd -> Path.FillType.EVEN_ODD
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "EvenOdd", null or any other name returns null.
         */
        fun fromName(name: String?): FillRule? {
            return when(name) {
                NonZero.svgName -> NonZero
                EvenOdd.svgName -> EvenOdd
                else -> null
            }
        }
    }
}
