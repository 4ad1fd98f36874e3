/*
 * Binds one composite double operator at construction and applies it to pairs of doubles through
 * BindingOperators, returning its nullable result unchanged.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.CompositeDoubleBindingOperator

internal class CompositeDoubleOperator(private val operator: CompositeDoubleBindingOperator) :
    Function2<Double, Double, Double?> {
  override fun invoke(doubleA: Double, doubleB: Double): Double? =
      computeDouble(doubleA, doubleB)

  private fun computeDouble(doubleA: Double, doubleB: Double): Double? {
    return BindingOperators.evaluateCompositeDouble(operator, doubleA, doubleB)
  }
}
