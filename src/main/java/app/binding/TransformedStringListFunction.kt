/*
 * Applies the string-list transformation selected by the operator fixed at construction and
 * returns the outcome as a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedStringListBindingOperator

internal class TransformedStringListFunction(private val operator: TransformedStringListBindingOperator) : Function1<List<String>, BindingResult<List<String>>> {
  override fun invoke(list: List<String>): BindingResult<List<String>> {
    // This is a when expression, so it must handle every operator constant.
    val result = when (operator) {
      TransformedStringListBindingOperator.DISTINCT -> list.distinct()
      TransformedStringListBindingOperator.REVERSED -> list.reversed()
      // Sorting uses natural String order, which compares character codes: ["b", "B", "a"] becomes
      // ["B", "a", "b"].
      TransformedStringListBindingOperator.SORTED -> list.sorted()
      TransformedStringListBindingOperator.UNKNOWN -> {
        // Returns early, so the unknown operator never reaches the success wrapping.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
