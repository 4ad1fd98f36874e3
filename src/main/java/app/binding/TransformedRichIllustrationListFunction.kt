/*
 * Applies a distinct or reverse transformation, chosen by the operator fixed at construction, to a
 * RichIllustration list and returns the outcome as a BindingResult.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.TransformedRichIllustrationListBindingOperator
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

internal class TransformedRichIllustrationListFunction(private val operator: TransformedRichIllustrationListBindingOperator) : Function1<List<RichIllustration>, BindingResult<List<RichIllustration>>> {
  override fun invoke(list: List<RichIllustration>): BindingResult<List<RichIllustration>> {
    // No sorting branch is offered for illustrations; the when expression must still cover every
    // operator constant.
    val result = when (operator) {
      // Duplicates are found with RichIllustration's equals and hashCode, and the first occurrence
      // of each is kept in its original position.
      TransformedRichIllustrationListBindingOperator.DISTINCT -> list.distinct()
      TransformedRichIllustrationListBindingOperator.REVERSED -> list.reversed()
      TransformedRichIllustrationListBindingOperator.UNKNOWN -> {
        // Returns early with an error, skipping the success wrapping.
        return BindingResult.error(BindingErrorKind.Unknown)
      }
    }
    return BindingResults.success(result)
  }
}
