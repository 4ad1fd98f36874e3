/*
 * Rounds an integer through BindingOperators, using a rounding option and a place count that are
 * fixed at construction.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.RoundedIntegerIntegerBindingOption

internal class RoundedIntegerResolver(
    private val option: RoundedIntegerIntegerBindingOption,
    private val places: Int,
) : Function1<Int, BindingResult<Int>> {
  override fun invoke(int: Int): BindingResult<Int> = roundToInt(int)

  private fun roundToInt(int: Int): BindingResult<Int> {
    // A null from BindingOperators becomes an Invalid error, so callers always get a binding
    // result.
    return BindingOperators.roundInteger(option, int, places)?.let { BindingResult.success(it) }
        ?: BindingResult.error(BindingErrorKind.Invalid)
  }
}
