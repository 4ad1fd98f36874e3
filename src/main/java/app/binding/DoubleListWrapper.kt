/*
 * Lifts a raw double list into a successful BindingResult; there is no error path, so empty lists
 * succeed too.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults

/** Wraps raw list<double> data into BindingResult<List<Double>> */
internal object DoubleListWrapper : Function1<List<Double>, BindingResult<List<Double>>> {
  override fun invoke(raw: List<Double>): BindingResult<List<Double>> =
    BindingResults.success(raw)
}
