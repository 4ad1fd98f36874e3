/*
 * Maps a list of rich texts to its element count; an empty list gives 0.
 */
package app.binding

import com.uber.model.core.generated.types.common.ui_component.RichText

internal object RichTextListSizer : Function1<List<RichText>, Int> {
  override fun invoke(richTexts: List<RichText>): Int = countRichTexts(richTexts)

  private fun countRichTexts(richTexts: List<RichText>): Int {
    return richTexts.size
  }
}
