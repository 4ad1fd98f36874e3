/*
 * Applies the double-list transformation selected by the operator fixed at construction and wraps
 * the outcome in a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedDoubleListBindingOperator

internal class TransformedDoubleListFunction(private val operator: TransformedDoubleListBindingOperator) : Function1<List<Double>, BindingResult<List<Double>>> {
  override fun invoke(list: List<Double>): BindingResult<List<Double>> {
    val result = when (operator) {
      // Distinctness uses boxed Double equality, so NaN matches NaN while 0.0 and -0.0 stay
      // separate entries.
      TransformedDoubleListBindingOperator.DISTINCT -> list.distinct()
      // Both REVERSED and REVERSE map to the same reversal.
      TransformedDoubleListBindingOperator.REVERSED, TransformedDoubleListBindingOperator.REVERSE -> list.reversed()
      // Natural Double order puts -0.0 before 0.0 and NaN after every other value.
      TransformedDoubleListBindingOperator.SORTED -> list.sorted()
      TransformedDoubleListBindingOperator.UNKNOWN -> {
        // Returns early with an error, skipping the success wrapping.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
