/*
 * Lifts a raw RichIllustration list into a successful BindingResult, with no check on the list's
 * contents or size, so an empty list also yields success.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

/** Wraps raw list<rich_illustration> data into BindingResult<List<RichIllustration>> */
internal object RichIllustrationListWrapper : Function1<List<RichIllustration>, BindingResult<List<RichIllustration>>> {
  override fun invoke(raw: List<RichIllustration>): BindingResult<List<RichIllustration>> =
    BindingResults.success(raw)
}
