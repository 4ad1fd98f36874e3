/*
 * Applies the integer-list transformation chosen by the operator fixed at construction and returns
 * the outcome as a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedIntegerListBindingOperator

internal class TransformedIntegerListFunction(private val operator: TransformedIntegerListBindingOperator) : Function1<List<Int>, BindingResult<List<Int>>> {
  override fun invoke(list: List<Int>): BindingResult<List<Int>> {
    // This is a when expression, so every operator constant must be handled.
    val result = when (operator) {
      // For [3, 1, 3], DISTINCT keeps first occurrences, giving [3, 1]; REVERSED gives [3, 1, 3];
      // SORTED gives [1, 3, 3].
      TransformedIntegerListBindingOperator.DISTINCT -> list.distinct()
      TransformedIntegerListBindingOperator.REVERSED -> list.reversed()
      TransformedIntegerListBindingOperator.SORTED -> list.sorted()
      TransformedIntegerListBindingOperator.UNKNOWN -> {
        // Returns early, so the unknown operator never reaches the success wrapping.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
