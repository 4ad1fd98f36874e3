/*
 * Wraps one rich illustration comparison operator, fixed at construction, as a two-argument
 * function, so the same comparison can be applied to many illustration pairs.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.RichIllustrationComparisonBooleanBindingOperator
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

internal class RichIllustrationComparator(
    private val operator: RichIllustrationComparisonBooleanBindingOperator,
) : Function2<RichIllustration, RichIllustration, Boolean?> {
  override fun invoke(
      richIllustrationA: RichIllustration,
      richIllustrationB: RichIllustration,
  ): Boolean? = compareRichIllustrations(richIllustrationA, richIllustrationB)

  private fun compareRichIllustrations(
      richIllustrationA: RichIllustration,
      richIllustrationB: RichIllustration,
  ): Boolean? {
    // Evaluation is left wholly to BindingOperators, and its nullable result is returned without
    // change or error mapping.
    return BindingOperators.evaluateRichIllustrationComparison(
        operator,
        richIllustrationA,
        richIllustrationB,
    )
  }
}
