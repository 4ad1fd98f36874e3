/*
 * Formats doubles as text with the NumberFormat given at construction.
 */
package app.binding

import java.text.NumberFormat

internal class DoubleFormatFunction(private val format: NumberFormat) : Function1<Double, String> {
    override fun invoke(value: Double): String = format.format(value)
}
