/*
 * Applies one list transformation, chosen by the operator fixed at construction, to a boolean list
 * and wraps the outcome in a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedBooleanListBindingOperator

internal class TransformedBooleanListFunction(private val operator: TransformedBooleanListBindingOperator) : Function1<List<Boolean>, BindingResult<List<Boolean>>> {
  override fun invoke(list: List<Boolean>): BindingResult<List<Boolean>> {
    // This when is an expression over the operator, so every operator constant must be handled
    // here.
    val result = when (operator) {
      // For [true, false, true], DISTINCT keeps first occurrences, giving [true, false]; SORTED
      // gives [false, true, true], since false orders before true.
      TransformedBooleanListBindingOperator.DISTINCT -> list.distinct()
      TransformedBooleanListBindingOperator.REVERSED -> list.reversed()
      TransformedBooleanListBindingOperator.SORTED -> list.sorted()
      TransformedBooleanListBindingOperator.UNKNOWN -> {
        // Returns early, so the unknown operator never reaches the success wrapping below.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
