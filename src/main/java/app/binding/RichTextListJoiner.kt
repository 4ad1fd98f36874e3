/*
 * Builds one RichText by appending the elements of every source entry in order, with the
 * separator's elements placed before each entry after the first; the result is always a success.
 */
package app.binding

import bindingresult.BindingResult
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement

/** Joins a List<RichText> between elements with an optional single element separator */
internal object RichTextListJoiner : Function2<List<RichText>, Optional<RichText>, BindingResult<RichText>> {
  override fun invoke(sourceListData: List<RichText>, separatorData: Optional<RichText>): BindingResult<RichText> {
    val combinedElements = ImmutableList.builder<RichTextElement>()
    // Example: entries A and B with separator S give the elements of A, then S, then B; an empty
    // source list gives a RichText with no elements.
    sourceListData.forEachIndexed { index, richText ->
      val elements = richText.richTextElements ?: return@forEachIndexed
      // The separator test uses the entry's position in the source list, not how many entries have
      // already been appended.
      if (index > 0) {
        // Only add the single separator if it's present
        separatorData.orNull()?.richTextElements?.let { combinedElements.addAll(it) }
      }
      combinedElements.addAll(elements)
    }
    return BindingResult.success(RichText(combinedElements.build()))
  }
}
