/*
 * Turns a plain string into a RichText holding exactly one text element, styled with the font and
 * colour from the binding given at construction.
 */
package app.binding

import bindingresult.BindingResult
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.bindings.model.StyledStringRichTextBinding
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement

internal class StyledStringToRichText(private val binding: StyledStringRichTextBinding) : Function1<String, BindingResult<RichText>> {
  override fun invoke(text: String): BindingResult<RichText> {
    // When the binding has no textColor object, the colour passed to StyledText is null; the font
    // is passed through exactly as the binding holds it.
    val styledText = StyledText(
      text,
      font = binding.textStyle,
      color = binding.textColor?.textColor,
    )
    // Always succeeds: the string is wrapped as a TextElement inside a single-element immutable
    // list.
    return BindingResult.success(
      RichText(ImmutableList.of(RichTextElement.createText(TextElement(styledText))))
    )
  }
}
