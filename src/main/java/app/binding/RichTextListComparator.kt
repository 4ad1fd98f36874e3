/*
 * Wraps one rich text list comparison operator, fixed at construction, as a two-argument function.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.RichTextListComparisonBooleanBindingOperator
import com.uber.model.core.generated.types.common.ui_component.RichText

internal class RichTextListComparator(
    private val operator: RichTextListComparisonBooleanBindingOperator,
) : Function2<List<RichText>, List<RichText>, Boolean?> {
  override fun invoke(richTextsA: List<RichText>, richTextsB: List<RichText>): Boolean? =
      compareRichTextLists(richTextsA, richTextsB)

  private fun compareRichTextLists(richTextsA: List<RichText>, richTextsB: List<RichText>): Boolean? {
    // Both lists go to BindingOperators unchanged, and its nullable result is returned as is with
    // no error mapping here.
    return BindingOperators.evaluateRichTextListComparison(operator, richTextsA, richTextsB)
  }
}
