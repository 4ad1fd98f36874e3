/*
 * Maps a list of rich illustrations to its element count without inspecting the illustrations; an
 * empty list gives 0.
 */
package app.binding

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

internal object RichIllustrationListSizer : Function1<List<RichIllustration>, Int> {
  override fun invoke(richIllustrations: List<RichIllustration>): Int =
      countRichIllustrations(richIllustrations)

  private fun countRichIllustrations(richText: List<RichIllustration>): Int {
    return richText.size
  }
}
