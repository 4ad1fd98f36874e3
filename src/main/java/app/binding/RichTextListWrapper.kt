/*
 * Lifts a raw RichText list into a successful BindingResult, without inspecting the entries, so an
 * empty list also yields success.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.types.common.ui_component.RichText

/** Wraps raw list<rich_text> data into BindingResult<List<RichText>> */
internal object RichTextListWrapper : Function1<List<RichText>, BindingResult<List<RichText>>> {
  override fun invoke(raw: List<RichText>): BindingResult<List<RichText>> =
    BindingResults.success(raw)
}
