/*
 * Looks up a list element by index and wraps it, giving OutOfBounds for an index outside the list
 * and likewise for a null element.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult

object ListElementMapper : (List<Any?>, Int) -> BindingResult<Any?> {
    override fun invoke(listResult: List<Any?>, index: Int): BindingResult<Any?> {
        val elementAtIndex = listResult.getOrNull(index)
        return when(elementAtIndex) {
            null -> BindingResult.of(BindingErrorKind.OutOfBounds)
            else -> BindingResult.of(elementAtIndex)
        }
    }
}
