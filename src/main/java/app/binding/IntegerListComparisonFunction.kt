/*
 * Adapts an integer-list comparison operator into a two-argument function that forwards the
 * operator and both lists to BindingOperators, returning its nullable result.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.IntegerListComparisonBooleanBindingOperator

internal class IntegerListComparisonFunction(private val operator: IntegerListComparisonBooleanBindingOperator) : Function2<List<Int>, List<Int>, Boolean?> {
  override fun invoke(first: List<Int>, second: List<Int>): Boolean? =
    BindingOperators.evaluateIntegerListComparison(operator, first, second)
}
