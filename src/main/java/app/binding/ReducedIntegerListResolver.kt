/*
 * Reduces a list of integers to one integer by the min, max, sum, product or mode operator fixed
 * at construction, and wraps it in a binding result. Branches that cannot produce a value return
 * an error early instead of reaching the success wrap.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.ReducedIntegerListIntegerBindingOperator

internal class ReducedIntegerListResolver(
    private val operator: ReducedIntegerListIntegerBindingOperator,
) : Function1<List<Int>, BindingResult<Int>> {
  override fun invoke(integers: List<Int>): BindingResult<Int> = reduceToInteger(integers)

  private fun reduceToInteger(integers: List<Int>): BindingResult<Int> {
    val result =
        when (operator) {
          ReducedIntegerListIntegerBindingOperator.UNKNOWN ->
              return BindingResult.error(BindingErrorKind.Invalid)
          // MIN and MAX report an empty list as Empty, while SUM of an empty list is 0 and
          // succeeds.
          ReducedIntegerListIntegerBindingOperator.MIN ->
              integers.minOrNull() ?: return BindingResult.error(BindingErrorKind.Empty)
          ReducedIntegerListIntegerBindingOperator.MAX ->
              integers.maxOrNull() ?: return BindingResult.error(BindingErrorKind.Empty)
          // SUM and PRODUCT use Int arithmetic, so totals past the Int range wrap around. PRODUCT
          // folds from null so the first element seeds the accumulator: [2, 3, 4] goes 2, 6, 24.
          // MODE counts each value, so [4, 7, 4] gives {4=2, 7=1}, and then picks the key with the
          // highest count, here 4.
          ReducedIntegerListIntegerBindingOperator.SUM -> integers.sum()
          // The product of an empty list is 0.
          ReducedIntegerListIntegerBindingOperator.PRODUCT -> integers.fold(null as Int?) { acc, next -> acc?.times(next) ?: next } ?: 0
          // On a tie the value counted first wins.
          ReducedIntegerListIntegerBindingOperator.MODE ->
              IntegerGroupingSource(integers).eachCount()
                  .maxWithOrNull { a, b -> a.value.compareTo(b.value) }
                  ?.key
                  ?: return BindingResult.error(BindingErrorKind.Empty)
        }
    return BindingResults.success(result)
  }
}
