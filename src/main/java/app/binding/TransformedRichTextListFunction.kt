/*
 * Applies a distinct or reverse transformation, chosen by the operator fixed at construction, to a
 * RichText list and returns the outcome as a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedRichTextListBindingOperator
import com.uber.model.core.generated.types.common.ui_component.RichText

internal class TransformedRichTextListFunction(private val operator: TransformedRichTextListBindingOperator) : Function1<List<RichText>, BindingResult<List<RichText>>> {
  override fun invoke(list: List<RichText>): BindingResult<List<RichText>> {
    // There is no sorting branch for RichText; the when expression must still handle every
    // operator constant.
    val result = when (operator) {
      // Duplicates are found with RichText's equals and hashCode, keeping the first occurrence of
      // each in order.
      TransformedRichTextListBindingOperator.DISTINCT -> list.distinct()
      TransformedRichTextListBindingOperator.REVERSED -> list.reversed()
      TransformedRichTextListBindingOperator.UNKNOWN -> {
        // Returns early with an error, skipping the success wrapping.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
