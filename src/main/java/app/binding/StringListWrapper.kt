/*
 * Lifts a raw string list into a successful BindingResult; there is no error path here.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults

/** Wraps raw list<string> data into BindingResult<List<String>> */
internal object StringListWrapper : Function1<List<String>, BindingResult<List<String>>> {
  override fun invoke(raw: List<String>): BindingResult<List<String>> =
    BindingResults.success(raw)
}
