/*
 * Lifts a raw boolean list into a successful BindingResult; this wrapper has no error path, so an
 * empty list also succeeds.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults

/** Wraps raw list<boolean> data into BindingResult<List<Boolean>> */
internal object BooleanListWrapper : Function1<List<Boolean>, BindingResult<List<Boolean>>> {
  override fun invoke(raw: List<Boolean>): BindingResult<List<Boolean>> =
    BindingResults.success(raw)
}
