/*
 * Binds one composite integer operator at construction and applies it to pairs of integers through
 * BindingOperators, passing back its nullable result.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.CompositeIntegerBindingOperator

internal class CompositeIntegerOperator(private val operator: CompositeIntegerBindingOperator) :
    Function2<Int, Int, Int?> {
  override fun invoke(integerA: Int, integerB: Int): Int? = computeInteger(integerA, integerB)

  private fun computeInteger(integerA: Int, integerB: Int): Int? {
    return BindingOperators.evaluateCompositeInteger(operator, integerA, integerB)
  }
}
