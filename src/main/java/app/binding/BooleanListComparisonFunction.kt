/*
 * Adapts a boolean-list comparison operator into a two-argument function: each call hands the
 * operator and both lists to BindingOperators and returns its nullable answer unchanged.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.BooleanListComparisonBooleanBindingOperator

internal class BooleanListComparisonFunction(private val operator: BooleanListComparisonBooleanBindingOperator) : Function2<List<Boolean>, List<Boolean>, Boolean?> {
  override fun invoke(first: List<Boolean>, second: List<Boolean>): Boolean? =
    BindingOperators.evaluateBooleanListComparison(operator, first, second)
}
