/*
 * Lifts a raw integer list into a successful BindingResult; there is no error path here.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults

/** Wraps raw list<int> data into BindingResult<List<Int>> */
internal object IntegerListWrapper : Function1<List<Int>, BindingResult<List<Int>>> {
  override fun invoke(raw: List<Int>): BindingResult<List<Int>> =
    BindingResults.success(raw)
}
