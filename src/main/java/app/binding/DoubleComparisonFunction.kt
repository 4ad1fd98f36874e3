/*
 * Fixes a double comparison operator at construction, then hands each pair of doubles to
 * BindingOperators and passes its nullable result through.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.DoubleComparisonBooleanBindingOperator

internal class DoubleComparisonFunction(private val operator: DoubleComparisonBooleanBindingOperator) : Function2<Double, Double, Boolean?> {
  override fun invoke(first: Double, second: Double): Boolean? =
    BindingOperators.evaluateDoubleComparison(operator, first, second)
}
