/*
 * Wraps a single RichText as a present Optional inside a successful BindingResult.
 */
package app.binding

import bindingresult.BindingResult
import bindingresults.BindingResults
import com.google.common.base.Optional
import com.uber.model.core.generated.types.common.ui_component.RichText

/** Wraps a RichText into a BindingResult of Optional<RichText> */
internal object RichTextToOptionalWrapper : Function1<RichText, BindingResult<Optional<RichText>>> {
  /**
   * The parameter is non-null, so Optional.of always receives a value and the result is never an
   * absent Optional.
   */
  override fun invoke(richText: RichText): BindingResult<Optional<RichText>> =
    BindingResults.success(Optional.of(richText))
}
