/*
 * Wraps one list comparison operator for rich illustrations, fixed at construction, as a function
 * over two lists, so one configured comparison can be reused across many pairs.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.RichIllustrationListComparisonBooleanBindingOperator
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

internal class RichIllustrationListComparator(
    private val operator: RichIllustrationListComparisonBooleanBindingOperator,
) : Function2<List<RichIllustration>, List<RichIllustration>, Boolean?> {
  override fun invoke(
      richIllustrationsA: List<RichIllustration>,
      richIllustrationsB: List<RichIllustration>,
  ): Boolean? = compareRichIllustrationLists(richIllustrationsA, richIllustrationsB)

  private fun compareRichIllustrationLists(
      richIllustrationsA: List<RichIllustration>,
      richIllustrationsB: List<RichIllustration>,
  ): Boolean? {
    // The lists go to BindingOperators whole, with no size or emptiness check here, and its
    // nullable result is returned as is.
    return BindingOperators.evaluateRichIllustrationListComparison(
        operator,
        richIllustrationsA,
        richIllustrationsB,
    )
  }
}
