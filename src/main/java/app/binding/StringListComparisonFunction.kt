/*
 * Adapts a string-list comparison operator into a two-argument function that forwards the operator
 * and both lists to BindingOperators, returning its nullable result.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.StringListComparisonBooleanBindingOperator

internal class StringListComparisonFunction(private val operator: StringListComparisonBooleanBindingOperator) : Function2<List<String>, List<String>, Boolean?> {
  override fun invoke(first: List<String>, second: List<String>): Boolean? =
    BindingOperators.evaluateStringListComparison(operator, first, second)
}
