/*
 * Wraps one composite boolean operator, fixed at construction, as a two-argument function over
 * boolean binding results, with evaluation left to BindingOperators.
 */
package app.binding

import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.CompositeBooleanBindingOperator

internal class CompositeBooleanOperator(private val operator: CompositeBooleanBindingOperator) :
    Function2<BindingResult<Boolean>, BindingResult<Boolean>, Boolean?> {
  override fun invoke(booleanA: BindingResult<Boolean>, booleanB: BindingResult<Boolean>): Boolean? =
      compareBooleans(booleanA, booleanB)

  private fun compareBooleans(
      booleanA: BindingResult<Boolean>,
      booleanB: BindingResult<Boolean>,
  ): Boolean? {
    // Both inputs are passed as whole results, not unwrapped values, and the nullable answer is
    // returned unchanged.
    return BindingOperators.evaluateCompositeBoolean(operator, booleanA, booleanB)
  }
}
