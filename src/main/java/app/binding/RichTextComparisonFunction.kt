package app.binding

import com.uber.model.core.generated.bindings.model.RichTextComparisonBooleanBindingOperator
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Fixes a RichText comparison operator at construction; each call passes the operator and both
 * RichText values to BindingOperators and returns its nullable verdict unchanged.
 */
internal class RichTextComparisonFunction(private val operator: RichTextComparisonBooleanBindingOperator) : Function2<RichText, RichText, Boolean?> {
  override fun invoke(first: RichText, second: RichText): Boolean? =
    BindingOperators.evaluateRichTextComparison(operator, first, second)
}
