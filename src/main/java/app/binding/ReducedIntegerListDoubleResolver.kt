/*
 * Reduces a list of integers to one double, either the mean or the median as chosen by the
 * operator fixed at construction, and wraps it in a binding result. An UNKNOWN operator yields an
 * Invalid error and an empty list yields an Empty error. Each error branch returns early, so only
 * computed values reach the success wrap.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.bindings.model.ReducedIntegerListDoubleBindingOperator

internal class ReducedIntegerListDoubleResolver(
    private val operator: ReducedIntegerListDoubleBindingOperator,
) : Function1<List<Int>, BindingResult<Double>> {
  override fun invoke(integers: List<Int>): BindingResult<Double> = reduce(integers)

  private fun reduce(integers: List<Int>): BindingResult<Double> {
    val result =
        when (operator) {
          ReducedIntegerListDoubleBindingOperator.UNKNOWN ->
              return BindingResult.error(BindingErrorKind.Invalid)
          ReducedIntegerListDoubleBindingOperator.MEAN -> {
            // This check comes first because average() of an empty list gives NaN rather than
            // failing.
            if (integers.isEmpty()) {
              return BindingResult.error(BindingErrorKind.Empty)
            }
            integers.average()
          }
          ReducedIntegerListDoubleBindingOperator.MEDIAN -> {
            val sortedIntegers = integers.sorted()
            when {
              sortedIntegers.isEmpty() -> return BindingResult.error(BindingErrorKind.Empty)
              // Even sizes average the two middle values: [3, 1, 4, 2] sorts to [1, 2, 3, 4], and
              // (3 + 2) / 2.0 gives 2.5, while an odd list such as [5, 1, 3] takes the middle
              // value 3.0.
              sortedIntegers.size % 2 == 0 ->
                  (sortedIntegers[sortedIntegers.size / 2] + sortedIntegers[sortedIntegers.size / 2 - 1]) / 2.0
              else -> sortedIntegers[sortedIntegers.size / 2].toDouble()
            }
          }
        }
    return BindingResults.success(result)
  }
}
