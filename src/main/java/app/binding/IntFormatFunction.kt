/*
 * Formats ints as text with the NumberFormat given at construction.
 */
package app.binding

import java.text.NumberFormat

internal class IntFormatFunction(private val format: NumberFormat) : Function1<Int, String> {
    override fun invoke(value: Int): String = format.format(value)
}
