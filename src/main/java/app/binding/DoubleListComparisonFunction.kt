/*
 * Adapts a double-list comparison operator into a two-argument function: each call forwards the
 * operator and both lists to BindingOperators and returns its nullable result.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.DoubleListComparisonBooleanBindingOperator

internal class DoubleListComparisonFunction(private val operator: DoubleListComparisonBooleanBindingOperator) : Function2<List<Double>, List<Double>, Boolean?> {
  override fun invoke(first: List<Double>, second: List<Double>): Boolean? =
    BindingOperators.evaluateDoubleListComparison(operator, first, second)
}
